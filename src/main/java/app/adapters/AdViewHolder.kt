/*
 * Recycler row holder that keeps its RowBinding for the adapter's bind step.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.RowBinding

class AdViewHolder(val binding: RowBinding) : RecyclerView.ViewHolder(binding.root)
