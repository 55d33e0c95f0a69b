/*
 * Feeds a RecyclerView from the mutable `ads` list and picks a row kind from each item's name:
 * "AddNew", "BannerAd", "NativeAd", or view type 0 (a character row) for any other name.
 * getItemViewType drives both steps. onCreateViewHolder inflates and checks the layout for that
 * type. onBindViewHolder works out the type again for the same position and casts the holder to
 * the class built for it. Character rows hide their ad and premium badges while
 * BillingHelper.isQueryInProgress is true, and they load their image through Glide without the
 * disk cache. Banner and native rows pick an AdConfig unit by whether callType equals "Video".
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.BannerAdBinding
import app.ads.BillingHelper
import app.ads.NativeAdBinding
import app.binding.RowBinding
import app.call.AddNewClickListener
import app.call.CaseClickListener
import app.call.ImageLoadListener
import app.call.PremiumDialogHandler
import app.json.AdConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.DataAds

class AdsAdapter(
    activity: FragmentActivity,
    val callType: String,
    val listener: PremiumDialogHandler,
    val callback: () -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The FragmentActivity is kept only as a plain Activity, and that is all that Glide and the ad
     * helpers receive here.
     */
    val activity: Activity = activity
    /**
     * Starts empty, and nothing in this class changes it or calls notify, so code that fills or
     * edits the list must notify the adapter itself.
     */
    val ads: ArrayList<DataAds> = arrayListOf()
    /**
     * The numbers 1 to 3 sit beside the implicit 0 used for character rows; they must stay
     * non-zero, or the 0 branch in onCreateViewHolder would catch them first.
     */
    val viewTypeAddNew = 1
    val viewTypeBanner = 2
    val viewTypeNative = 3

    /**
     * Matching is by exact, case-sensitive name, so a character actually named "AddNew" shows as
     * the add tile, while a name such as "Robot" falls to else and yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = ads[position]
        return when (item.name) {
            "AddNew" -> viewTypeAddNew
            "BannerAd" -> viewTypeBanner
            "NativeAd" -> viewTypeNative
            else -> 0
        }
    }

    override fun getItemCount(): Int = ads.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Character row: each child of row.xml is checked before RowBinding is built, so a
            // layout without one fails here, with its resource name, and not later during binding.
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row, parent, false)
                // Child views are looked up in order; the first missing one is reported
                var missingId = R.id.clContent
                if (ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.clContent) != null) {
                    missingId = R.id.ivCharacter
                    val image = ViewBindings.findChildViewById<ImageView>(itemView, R.id.ivCharacter)
                    if (image != null) {
                        missingId = R.id.ivAdBadge
                        val firstBadge = ViewBindings.findChildViewById<ImageView>(itemView, R.id.ivAdBadge)
                        if (firstBadge != null) {
                            missingId = R.id.ivPremiumBadge
                            val secondBadge = ViewBindings.findChildViewById<ImageView>(itemView, R.id.ivPremiumBadge)
                            if (secondBadge != null) {
                                missingId = R.id.characterName
                                val nameText = ViewBindings.findChildViewById<TextView>(itemView, R.id.characterName)
                                if (nameText != null) {
                                    missingId = R.id.progressBar
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.progressBar)
                                    if (progressBar != null) {
                                        // The argument order must follow RowBinding's constructor;
                                        // onBindViewHolder reads these views back as thumbnail,
                                        // adBadge, premiumBadge and nameText.
                                        val binding = RowBinding(
                                            itemView as ConstraintLayout,
                                            image,
                                            firstBadge,
                                            secondBadge,
                                            nameText,
                                            progressBar
                                        )
                                        return AdViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a lookup returned null; missingId then names the first absent
                // view, for example ivAdBadge even when later views are missing too.
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            viewTypeAddNew -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.add_new, parent, false)
                // missingId starts at characterName and switches to cardAddNew only when the card
                // is absent, so a missing card is reported before a missing text.
                var missingId = R.id.characterName
                if (ViewBindings.findChildViewById<CardView>(view, R.id.cardAddNew) != null) {
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.characterName) != null) {
                        // The checked children are not kept; the holder gets only the root, which
                        // must be a ConstraintLayout or the cast throws.
                        return AddNewViewHolder(view as ConstraintLayout)
                    }
                } else {
                    missingId = R.id.cardAddNew
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            viewTypeBanner -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_ad, parent, false)
                val bannerAdBinding = BannerAdBinding.bind(view)
                // The holder keeps this adapter so that onBindViewHolder can read callType through
                // it.
                BannerViewHolder(this, bannerAdBinding)

            }

            viewTypeNative -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.native_ad, parent, false)
                val nativeAdBinding = NativeAdBinding.bind(view)
                NativeViewHolder(this, nativeAdBinding)
            }

            else -> throw IllegalArgumentException("Invalid View")
        }

    }

    /**
     * The type is worked out again from the item at this position, and each branch casts the
     * holder to the class onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This local name shadows the ads list, so below it means the single item at this
        // position.
        val ads: DataAds = ads[position]
        val type = getItemViewType(position)
        when (type) {
            0 -> {
                val adHolder = holder as AdViewHolder
                val binding = adHolder.binding
                // Each badge shows only when its flag is set and no billing query is running; for
                // example, is_ad=true with is_premium=false shows just the ad badge.
                if (ads.is_ad && !BillingHelper.isQueryInProgress) {
                    binding.adBadge.visibility = View.VISIBLE
                } else
                    binding.adBadge.visibility = View.GONE

                if (ads.is_premium && !BillingHelper.isQueryInProgress) {
                    binding.premiumBadge.visibility = View.VISIBLE
                } else
                    binding.premiumBadge.visibility = View.GONE

                // An item flagged both premium and ad is shown as an ad item only
                if (ads.is_premium && ads.is_ad && !BillingHelper.isQueryInProgress) {
                    binding.adBadge.visibility = View.VISIBLE
                    binding.premiumBadge.visibility = View.GONE
                    // Clearing is_premium changes the stored item, so later binds of it take the
                    // ad-only path straight away.
                    ads.is_premium = false
                    ads.is_ad = true
                }


                binding.nameText.requestFocus()
                binding.nameText.text = ads.name
                // Glide is scoped to the activity, so its requests follow that lifecycle;
                // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so a rebind
                // after memory eviction loads image_url again.
                Glide.with(activity).load(ads.image_url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(ImageLoadListener(holder, 1)).into(binding.thumbnail)

                // The click listener gets case 3, this adapter and the item as it stands after the
                // badge flags were adjusted above.
                holder.itemView.setOnClickListener(CaseClickListener(3, this, ads))
            }
            viewTypeAddNew -> {
                val addNewHolder = holder as AddNewViewHolder
                // Only the adapter and 15 are passed; the add tile carries no item.
                addNewHolder.itemView.setOnClickListener(AddNewClickListener(this, 15))
            }

            viewTypeBanner -> {
                val adHolder = holder as BannerViewHolder
                // Any callType other than exactly "Video" uses the audio unit, and that includes
                // an empty or differently cased value.
                if (adHolder.adapter.callType == "Video")
                    app.ads.BannerAds.showBanner(activity, adHolder.binding, AdConfig.fakeVideoCharacterRecyclerBannerAd, false)
                else
                    app.ads.BannerAds.showBanner(activity, adHolder.binding, AdConfig.fakeAudioCharacterRecyclerBannerAd, false)
            }

            viewTypeNative -> {
                val adHolder = holder as NativeViewHolder
                // Chooses the native unit by the same "Video" test as the banner branch.
                if (adHolder.adapter.callType == "Video")
                    app.ads.NativeAdPresenter.loadNativeAd(activity, adHolder.binding, AdConfig.fakeVideoCharacterRecyclerNativeAd, false)
                else
                    app.ads.NativeAdPresenter.loadNativeAd(activity, adHolder.binding, AdConfig.fakeAudioCharacterRecyclerNativeAd, false)
            }
        }
    }

}
