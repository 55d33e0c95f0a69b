/*
 * Three recycler row holders for intro lists: two wrap a NativeAdLayoutBinding and one wraps a
 * CompactRowBinding, and the last two also keep an IntroAdapter reference.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.CompactRowBinding
import app.binding.NativeAdLayoutBinding

class IntroItemViewHolder(val binding: NativeAdLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class IntroNativeViewHolder(val adapter: IntroAdapter, val binding: NativeAdLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class TextViewHolder(val adapter: IntroAdapter, val binding: CompactRowBinding) : RecyclerView.ViewHolder(binding.root)
