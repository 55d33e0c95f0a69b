/*
 * Recycler row holder that keeps a NativeAdBinding together with an AdsAdapter reference.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdBinding

class NativeViewHolder(val adapter: AdsAdapter, val binding: NativeAdBinding) : RecyclerView.ViewHolder(binding.root)
