package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdBinding
import app.ads.NativeAdBinding
import app.binding.RowBinding
import viewbinding.BindingRoot

class ContactViewHolder(val binding: RowBinding) : RecyclerView.ViewHolder(binding.root)

class CharacterBannerViewHolder(val binding: BannerAdBinding) : RecyclerView.ViewHolder(binding.root)

class CharacterNativeViewHolder(val binding: NativeAdBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * binding is a StatusBinding for a received message or a LinearRowBinding for a sent one.
 */
class MessageViewHolder(val adapter: MessageAdapter, val binding: BindingRoot) : RecyclerView.ViewHolder(binding.root)
