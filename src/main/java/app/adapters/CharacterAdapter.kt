/*
 * Shows `characters`, a List<Any> whose entries are cast to CharacterModelAds in both
 * getItemViewType and onBindViewHolder, so an element of any other type throws ClassCastException.
 * The names "BannerAd" and "NativeAd" mark ad slots. Every other name becomes a character row
 * built from row_one.xml into a RowBinding and a ContactViewHolder. Binding sets the name, shows
 * badges only while no billing query runs, loads the image through Glide without the disk cache,
 * and sets a CaseClickListener on the click target. Ad slots always load the message-characters
 * banner or native unit from AdConfig.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.BannerAdBinding
import app.ads.BillingHelper
import app.ads.NativeAdBinding
import app.binding.RowBinding
import app.call.CaseClickListener
import app.call.ImageLoadListener
import app.call.PremiumDialogHandler
import app.json.AdConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharacterModelAds

/**
 * Unlike AdsAdapter it has no add tile and no call type, so the ad units used are fixed.
 */
class CharacterAdapter(
    activity: FragmentActivity,
    val listener: PremiumDialogHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity = activity
    /**
     * A var, so callers replace the whole list; the default setter does nothing else, so the
     * adapter must be notified after each assignment.
     */
    var characters: List<Any> = listOf()
    /**
     * 0 is implicit for character rows, so these two numbers must stay non-zero.
     */
    val viewTypeBanner = 1
    val viewTypeNative = 2

    override fun getItemCount(): Int = characters.size

    override fun getItemViewType(position: Int): Int {
        // The character name also serves as the row-type marker.
        val item = characters[position] as CharacterModelAds
        return when (item.characterName) {
            "BannerAd" -> viewTypeBanner
            "NativeAd" -> viewTypeNative
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_one, parent, false)
                // Child views are looked up in order; the first missing one is reported
                var missingId = R.id.clContent
                // Checks run in the order clContent, image, ad badge, premium badge, progress bar,
                // then name, which differs from the row.xml order in AdsAdapter.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clContent) != null) {
                    missingId = R.id.ivChatCharacter
                    val image = ViewBindings.findChildViewById<ImageView>(view, R.id.ivChatCharacter)
                    if (image != null) {
                        missingId = R.id.ivAdBadge
                        val firstBadge = ViewBindings.findChildViewById<ImageView>(view, R.id.ivAdBadge)
                        if (firstBadge != null) {
                            missingId = R.id.ivPremiumBadge
                            val secondBadge = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPremiumBadge)
                            if (secondBadge != null) {
                                missingId = R.id.progressBar
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                                if (progressBar != null) {
                                    missingId = R.id.tvChatCharacterName
                                    val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.tvChatCharacterName)
                                    if (nameText != null) {
                                        // The arguments still go in RowBinding's constructor
                                        // order, whatever order the lookups ran in.
                                        val binding = RowBinding(
                                            view as ConstraintLayout,
                                            image,
                                            firstBadge,
                                            secondBadge,
                                            nameText,
                                            progressBar
                                        )
                                        return ContactViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the ID of the first lookup that returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            viewTypeBanner -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_ad, parent, false)
                val adMobBinding = BannerAdBinding.bind(view)
                // No adapter is passed, because the ad unit here depends on no adapter field.
                return CharacterBannerViewHolder(adMobBinding)
            }

            viewTypeNative -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.native_ad, parent, false)
                val nativeAdBinding = NativeAdBinding.bind(view)
                return CharacterNativeViewHolder(nativeAdBinding)
            }

            else -> throw IllegalArgumentException("Invalid View")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Same cast as in getItemViewType; the local name reads as ads but holds one character.
        val ads: CharacterModelAds = characters[position] as CharacterModelAds
        val type = getItemViewType(position)

        when (type) {
            0 -> {
                val adHolder = holder as ContactViewHolder
                val binding = adHolder.binding

                binding.nameText.text = ads.characterName
                if (ads.isPremium && !BillingHelper.isQueryInProgress) {
                    binding.premiumBadge.visibility = View.VISIBLE
                } else
                    binding.premiumBadge.visibility = View.GONE

                // An item flagged both premium and ad is shown as an ad item only
                if (ads.isPremium && ads.isAd && !BillingHelper.isQueryInProgress) {
                    binding.adBadge.visibility = View.VISIBLE
                    binding.premiumBadge.visibility = View.GONE
                    ads.isPremium = false
                    ads.isAd = true
                }
                // While a billing query is running, both badges end GONE whatever the flags say.
                if (ads.isAd && !BillingHelper.isQueryInProgress) {
                    binding.adBadge.visibility = View.VISIBLE
                } else
                    binding.adBadge.visibility = View.GONE

                // Glide is bound to the application context here, so the load is not tied to the
                // activity's lifecycle; ImageLoadListener gets 2 where AdsAdapter passes 1.
                Glide.with(activity.applicationContext).load(ads.characterImage)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).listener(ImageLoadListener(holder, 2))
                    .into(binding.thumbnail)
                // The listener goes on binding.clickTarget, not on itemView as in AdsAdapter, with
                // case 6.
                binding.clickTarget.setOnClickListener(CaseClickListener(6, this, ads))
            }

            viewTypeBanner -> {
                // This local name shadows the parameter with its cast form.
                val holder = holder as CharacterBannerViewHolder
                app.ads.BannerAds.showBanner(activity, holder.binding, AdConfig.fakeMessageCharactersRecyclerBannerAd, false)
            }

            viewTypeNative -> {
                val holder = holder as CharacterNativeViewHolder
                app.ads.NativeAdPresenter.loadNativeAd(activity, holder.binding, AdConfig.fakeMessageCharactersRecyclerNativeAd, false)
            }
        }
    }
}
