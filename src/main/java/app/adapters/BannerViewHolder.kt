/*
 * Recycler row holder that keeps a banner binding together with an AdsAdapter reference.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdBinding

class BannerViewHolder(val adapter: AdsAdapter, val binding: BannerAdBinding) : RecyclerView.ViewHolder(binding.root)
