/*
 * Routes two-argument click and send callbacks from three screens through one invoke, choosing the
 * path by mode and casting both the arguments and the held fragment to that screen's types. A
 * character tap is checked in a fixed order. First it may open straight away. Then an ad item gets
 * either a full-screen promotional dialog or a rewarded ad, a premium item gets the premium
 * dialog, and any other item gets an interstitial followed by navigation. The dialog takes its
 * styling, texts and links from AdConfig and its price from BillingHelper.cachedProductDetails,
 * and falls back to resources when a value is empty or zero. A sent chat message is appended to
 * the MessageFragment list, shown, and handed to a delayed coroutine task.
 */
package app.call

import app.ads.BillingHelper
import app.ads.InterstitialAdManager
import app.ads.RewardAds
import app.binding.ListItemBinding
import app.callalert.CallScreenUtils
import app.callalert.AdFlags
import androidx.core.content.ContextCompat
import app.json.AdConfig
import app.navigation.NavigationHelper
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharacterModelAds
import com.elnovik.fakecall.fakechat.prankcall.classes.models.DataAds
import com.elnovik.fakecall.fakechat.prankcall.classes.models.MessageModel
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageFragment
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// Mode 0: fake call character clicked, mode 1: message character clicked, otherwise: chat message sent.
class PremiumDialogHandler(val fragment: Fragment, val mode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Handles a tap on a message character. p1 is the list position and p2 the CharacterModelAds,
     * the reverse of mode 0's order. The held fragment must be a MessageCharactersFragment, or the
     * cast throws ClassCastException.
     */
    private fun onCharacterClicked(p1: Any?, p2: Any?): Any {
        val position = (p1 as Number).toInt()
        val ads = p2 as CharacterModelAds
        val fragment = this.fragment as MessageCharactersFragment
        // This check runs before any ad or premium flag. While BillingHelper.isQueryInProgress is
        // true, every character, ad-marked or premium, opens the chat screen directly, with no
        // analytics event, ad or dialog.
        if (BillingHelper.isQueryInProgress) {
            NavigationHelper.findNavController(fragment).navigate(
                R.id.messageFragment,
                Bundle().apply {
                    // The chat screen receives only the index under "characterPos"; no character
                    // data goes into the bundle.
                    putInt("characterPos", position)
                })
        } else if (ads.isAd) {
            val context = fragment.requireContext()
            // Logging sits in its own try, so an exception from analytics does not stop the dialog
            // or the rewarded ad below.
            try {
                val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
                firebaseAnalytics?.logEvent("Fake_Message_Ad_Character_Clicked", Bundle().apply {
                    putString("EventName", "Fake_Message_Ad_Character_Clicked")
                })
            } catch (e: Exception) {
            }
            // A premiumDialogForAds value of exactly 1 builds the promotional dialog. Any other
            // value, including 0, goes straight to RewardAds.showRewardAd in the else branch.
            if (AdConfig.premiumDialogForAds == 1) {
                val imageUri = ads.characterImage
                // This one callback instance is shared by the footer, primary-text and header
                // listeners, so all three act on the same character position.
                val onPlayClicked = RewardCallbackLambda(fragment, position, 3)
                // The dialog is built from the fragment's context and inflated with its
                // layoutInflater, so this must run while the fragment is attached; otherwise
                // requireContext throws IllegalStateException.
                val dialog = Dialog(fragment.requireContext())
                val binding = ListItemBinding.inflate(fragment.layoutInflater)
                val tvBtnText = binding.durationText
                dialog.setContentView(binding.root)
                // The window fills the screen in both directions. With the transparent background
                // set next, the default dialog frame disappears and only the inflated layout's own
                // shapes show.
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Back presses and outside taps do not dismiss the dialog. The character image
                // loaded next skips Glide's disk cache, so it is neither written to nor read from
                // disk.
                dialog.setCancelable(false)
                (Glide.with(fragment.requireContext())
                    .load(imageUri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE) as RequestBuilder<*>)
                    .into(binding.iconImage)
                // The footer and action sections each show only when their AdConfig flag is
                // exactly 1; any other value hides them.
                if (AdConfig.footerLayoutVisible == 1) binding.footerLayout.visibility = View.VISIBLE
                else binding.footerLayout.visibility = View.GONE
                if (AdConfig.actionLayoutVisible == 1) binding.actionLayout.visibility = View.VISIBLE
                else binding.actionLayout.visibility = View.GONE
                // The footer is a fallback: footerLayoutVisible 0 with actionLayoutVisible 0 gives
                // footer VISIBLE and action GONE. Other pairs, such as 0 and 2, are not overridden
                // and leave both sections hidden.
                if (AdConfig.actionLayoutVisible == 0 && AdConfig.footerLayoutVisible == 0) {
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.actionLayout.visibility = View.GONE
                }
                // The footer and primary text get the same kind of DialogButtonListener, holding
                // the shared callback and this dialog. Only the trailing integer differs between
                // the two views.
                binding.footerLayout.setOnClickListener(DialogButtonListener(onPlayClicked, dialog, 5))
                binding.primaryText.setOnClickListener(DialogButtonListener(onPlayClicked, dialog, 6))
                // The header uses RewardedAdDialogListener, which also receives the fragment,
                // unlike the footer and primary-text listeners.
                binding.headerLayout.setOnClickListener(
                    RewardedAdDialogListener(fragment, onPlayClicked, dialog, 1)
                )
                // The secondary text and the content section both get a MessageClickListener with
                // different integer arguments. Neither listener holds the dialog or the callback.
                binding.secondaryText.setOnClickListener(MessageClickListener(fragment, 2))
                // An empty AdConfig.captionLink falls back to the remove_ads string resource. The
                // chosen value goes to MessageLinkClickListener along with the fragment.
                val captionLink = if (AdConfig.captionLink.isEmpty()) fragment.requireContext()
                    .getString(R.string.remove_ads) else AdConfig.captionLink
                binding.captionText.setOnClickListener(MessageLinkClickListener(captionLink, fragment, 0))
                // The badge uses the same empty-string fallback, with the learn_more resource and
                // a different integer argument.
                val badgeLink = if (AdConfig.badgeLink.isEmpty()) fragment.requireContext()
                    .getString(R.string.learn_more) else AdConfig.badgeLink
                binding.badgeText.setOnClickListener(MessageLinkClickListener(badgeLink, fragment, 1))
                binding.contentLayout.setOnClickListener(MessageClickListener(fragment, 3))
                // Action styling has its own try. A malformed colour string makes Color.parseColor
                // throw IllegalArgumentException, and the catch then only logs, leaving the
                // layout's background and building the rest of the dialog.
                try {
                    val defaultColor1 =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green)
                    val defaultColor2 =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green1)
                    val defaultColor3 =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green2)

                    // Each empty colour string falls back to a resource colour. A non-empty string
                    // must be in a format Color.parseColor accepts, such as "#RRGGBB" or
                    // "#AARRGGBB".
                    val gradientStartColor = if (AdConfig.actionStartColor.isEmpty()) defaultColor1 else Color.parseColor(AdConfig.actionStartColor)
                    val gradientEndColor = if (AdConfig.actionEndColor.isEmpty()) defaultColor2 else Color.parseColor(AdConfig.actionEndColor)
                    val strokeColor = if (AdConfig.actionStrokeColor.isEmpty()) defaultColor3 else Color.parseColor(AdConfig.actionStrokeColor)
                    // A value of zero counts as unset. actionCornerRadius 0 gives 12 px and 20
                    // gives 20 px; actionStrokeWidth 0 gives a 2 px stroke. GradientDrawable takes
                    // both in pixels, not dp.
                    val cornerRadius = if (AdConfig.actionCornerRadius == 0) 12f else AdConfig.actionCornerRadius.toFloat()
                    val strokeWidth = if (AdConfig.actionStrokeWidth == 0) 2 else AdConfig.actionStrokeWidth

                    // The two-colour gradient runs left to right, from the start colour to the end
                    // colour.
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(gradientStartColor, gradientEndColor)
                    ).apply {
                        this.cornerRadius = cornerRadius
                        setStroke(strokeWidth, strokeColor)
                    }
                    // Setting background here replaces whatever background the layout XML gave
                    // this section.
                    binding.actionLayout.background = gradient
                } catch (e: Exception) {
                    Log.e(
                        "homeLogs",
                        "Error setting Premium background: ${e.localizedMessage}"
                    )
                }

                // The button label is AdConfig.durationText when non-empty, otherwise the
                // start_free_trial string. A failure is ignored and leaves the layout's own label.
                try {
                    val defaultStartText =
                        fragment.requireContext().getString(R.string.start_free_trial)
                    tvBtnText.text = if (AdConfig.durationText.isEmpty()) defaultStartText else AdConfig.durationText
                } catch (e: Exception) {
                }
                // The summary uses the same empty-string fallback, with the ad_free_experience
                // resource.
                val defaultSummary =
                    fragment.getString(R.string.ad_free_experience)
                val tvSummary = binding.summaryText
                tvSummary.text = if (AdConfig.summaryText.isEmpty()) defaultSummary else AdConfig.summaryText

                // One whiteText fallback serves four views. Caption, badge and secondary text
                // share AdConfig.secondaryTextColor, while the time text reads its own
                // timeTextColor key.
                val defaultSecondaryColor =
                    fragment.requireContext().getColor(R.color.whiteText)
                val secondaryColor =
                    if (AdConfig.secondaryTextColor.isEmpty()) defaultSecondaryColor else Color.parseColor(AdConfig.secondaryTextColor)

                binding.captionText.setTextColor(secondaryColor)
                binding.badgeText.setTextColor(secondaryColor)
                binding.secondaryText.setTextColor(secondaryColor)

                val tvTimeText = binding.timeText
                tvTimeText.setTextColor(if (AdConfig.timeTextColor.isEmpty()) defaultSecondaryColor else Color.parseColor(AdConfig.timeTextColor))
                // The button label and the summary share the customProgressBackground fallback but
                // read separate AdConfig colour keys.
                val defaultPrimaryText = fragment.requireContext()
                    .getColor(R.color.customProgressBackground)
                tvBtnText.setTextColor(if (AdConfig.durationTextColor.isEmpty()) defaultPrimaryText else Color.parseColor(AdConfig.durationTextColor))
                tvSummary.setTextColor(if (AdConfig.summaryTextColor.isEmpty()) defaultPrimaryText else Color.parseColor(AdConfig.summaryTextColor))
                // The header gradient mirrors the action section, except that its stroke width is
                // fixed at 2 px and its start and stroke defaults are the same green3 resource.
                try {
                    val defaultStartColor =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green3)
                    val defaultEndColor =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green4)
                    val defaultStrokeColor =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green3)

                    val gradientStartColor = if (AdConfig.headerStartColor.isEmpty()) defaultStartColor else Color.parseColor(AdConfig.headerStartColor)
                    val gradientEndColor = if (AdConfig.headerEndColor.isEmpty()) defaultEndColor else Color.parseColor(AdConfig.headerEndColor)
                    val strokeColor = if (AdConfig.headerStrokeColor.isEmpty()) defaultStrokeColor else Color.parseColor(AdConfig.headerStrokeColor)
                    // A headerCornerRadius of 0 gives 12 px; any other value is used as pixels
                    // unchanged.
                    val cornerRadius = if (AdConfig.headerCornerRadius == 0) 12f else AdConfig.headerCornerRadius.toFloat()

                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(gradientStartColor, gradientEndColor)
                    ).apply {
                        this.cornerRadius = cornerRadius
                        setStroke(2, strokeColor)
                    }

                    binding.headerLayout.background = gradient
                } catch (e: Exception) {
                    Log.e(
                        "homeLogs",
                        "Error setting ad view background: ${e.localizedMessage}"
                    )
                }
                // The content section repeats the header pattern with its own AdConfig keys and
                // green5/green6 defaults, again with a fixed 2 px stroke.
                try {
                    val defaultStartColor =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green5)
                    val defaultEndColor =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green6)
                    val defaultStrokeColor =
                        ContextCompat.getColor(fragment.requireContext(), R.color.green5)

                    val gradientStartColor = if (AdConfig.contentStartColor.isEmpty()) defaultStartColor else Color.parseColor(AdConfig.contentStartColor)
                    val gradientEndColor = if (AdConfig.contentEndColor.isEmpty()) defaultEndColor else Color.parseColor(AdConfig.contentEndColor)
                    val strokeColor = if (AdConfig.contentStrokeColor.isEmpty()) defaultStrokeColor else Color.parseColor(AdConfig.contentStrokeColor)
                    val cornerRadius = if (AdConfig.contentCornerRadius == 0) 12f else AdConfig.contentCornerRadius.toFloat()

                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(gradientStartColor, gradientEndColor)
                    ).apply {
                        this.cornerRadius = cornerRadius
                        setStroke(2, strokeColor)
                    }

                    binding.contentLayout.background = gradient
                } catch (e: Exception) {
                    Log.e(
                        "homeLogs",
                        "Error setting ad view background: ${e.localizedMessage}"
                    )
                }
                // updated records whether the trial wording was set. It stays false when the
                // lookup below throws, and that selects the renewal wording instead.
                var localizedPrice = ""
                var updated = false
                // Reads the first pricing phase of the second subscription offer, at index 1. With
                // fewer than two offers, get(1) throws IndexOutOfBoundsException; the empty catch
                // swallows it and updated stays false.
                try {
                    localizedPrice =
                        BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
                    // The sentence fixes the trial length and the weekly unit; only the price
                    // comes from billing data. A formatted price of "$2.99" gives "Free for 3
                    // Days, then $2.99/week. ...".
                    tvTimeText.text =
                        "${"Free for 3 Days, then $localizedPrice/week. Auto-renew, Cancel anytime before trial ends to avoid charges."}"
                    updated = true
                } catch (e: Exception) {
                }
                // The fallback wording takes both its price and its billing period from the first
                // offer, at index 0.
                if (!updated) {
                    try {
                        localizedPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
                    } catch (e: Exception) {}

                    // billingPeriod is an ISO 8601 duration such as "P1W", "P3D" or "P1M". Only
                    // the leading P, the final unit letter and the number between them are used.
                    val periodRaw = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString()
                    // Traced examples: "P1W" gives periodValue "1W" and then "/Week"; "P2M" gives
                    // "/Months"; "P3D" gives "3 Days". A value not starting with P, or ending in
                    // another unit such as "P1Y", gives an empty suffix.
                    val humanReadable = if (periodRaw.startsWith("P", ignoreCase = true)) {
                        val periodValue = periodRaw.substring(1)
                        when {
                            periodValue.endsWith("D", ignoreCase = true) -> "${periodValue.dropLast(1).toInt().toString()} Days"
                            periodValue.endsWith("W", ignoreCase = true) -> "/Week".plus(if (periodValue.dropLast(1).toInt() > 1) "s" else "")
                            periodValue.endsWith("M", ignoreCase = true) -> "/Month".plus(if (periodValue.dropLast(1).toInt() > 1) "s" else "")
                            else -> ""
                        }
                    } else {
                        ""
                    }
                    // The suffix is appended directly after the price. A price of "$4.99" with
                    // period "P1W" reads "... for just $4.99/Week. ...".
                    tvTimeText.text =
                        "You've enjoyed your free trial. Upgrade to Premium for just $localizedPrice$humanReadable. Your subscription will renew automatically."

                }
                // The dialog is shown only after every view, colour and price text has been set.
                dialog.show()
            } else {
                // Without the dialog, the rewarded ad is requested at once. It gets a
                // RewardCallbackLambda and a MessageCharactersCallback, each holding the fragment,
                // with argument 4 rather than the dialog path's 3.
                RewardAds.showRewardAd(
                    fragment.requireActivity(),
                    RewardCallbackLambda(fragment, position, 4),
                    MessageCharactersCallback(fragment, 4)
                )
            }
        } else if (ads.isPremium) {
            // Premium-only characters open the shared CallScreenUtils premium dialog with the
            // message screen's callback from CallbackFunction.
            CallScreenUtils.showPremiumDialog(
                fragment.requireActivity(),
                CallbackFunction.messagePremium
            )
        } else {
            // Ordinary characters call the interstitial manager first and then navigate with the
            // same "characterPos" bundle as the early path.
            InterstitialAdManager.showInterstitialWithCounter(fragment.requireActivity())
            NavigationHelper.findNavController(fragment).navigate(
                R.id.messageFragment,
                Bundle().apply {
                    putInt("characterPos", position)
                })
        }
        // Unit is returned explicitly because the function's declared return type is Any.
        return Unit
    }

    /**
     * Entry point for the Function2 contract. The types and order of p1 and p2 depend on mode, and
     * a mismatch throws ClassCastException at the first cast in the chosen branch.
     */
    operator override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // In mode 0, p1 is the DataAds item and p2 the position, reversed relative to the
                // other modes.
                val ads = p1 as DataAds
                val position = (p2 as Number).toInt()
                val fragment = this.fragment as FakeCallFragment
                // As in onCharacterClicked, this check comes first and bypasses analytics, ads and
                // premium gating. Here, though, navigation is also guarded by isAdded.
                if (BillingHelper.isQueryInProgress) {
                    // Navigation is skipped while the fragment is detached. Any exception thrown
                    // by navigation is swallowed by the catch below.
                    if (fragment.isAdded) {
                        try {
                            // Only a callType of exactly "Video" passes video_url with isVideo
                            // true; any other value passes audio_url with isVideo false. Both
                            // bundles carry image, name and position.
                            if (fragment.callType == "Video") {
                                NavigationHelper.findNavController(fragment).navigate(
                                    R.id.call,
                                    Bundle().apply {
                                        putString("image", ads.image_url)
                                        putString("video", ads.video_url)
                                        putString("name", ads.name)
                                        putBoolean("isVideo", true)
                                        putInt("position", position)
                                    })
                            } else {
                                NavigationHelper.findNavController(fragment).navigate(
                                    R.id.call, Bundle().apply {
                                        putString("image", ads.image_url)
                                        putString("audio", ads.audio_url)
                                        putString("name", ads.name)
                                        putBoolean("isVideo", false)
                                        putInt("position", position)
                                    })
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // The ad flag outranks is_premium here too, so an item with both flags set
                    // takes the ad path.
                    if (ads.is_ad) {
                        val context = fragment.requireContext()
                        try {
                            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
                            firebaseAnalytics?.logEvent("Rewarded_Ad_Character_Clicked", Bundle().apply {
                                putString("EventName", "Rewarded_Ad_Character_Clicked")
                            })
                        } catch (e: Exception) {
                        }
                        // This follows the same dialog flow as onCharacterClicked. The differences
                        // are RewardCallback holding the DataAds item, the FakeCall listeners,
                        // LinkOpenListener, and different integer arguments.
                        if (AdConfig.premiumDialogForAds == 1) {
                            val imageUri = ads.image_url
                            // Unlike the message-screen path, this callback holds the DataAds item
                            // as well as the position and the fragment.
                            val onPlayClicked = RewardCallback(fragment, ads, position, 3)
                            val dialog = Dialog(fragment.requireContext())
                            val binding = ListItemBinding.inflate(fragment.layoutInflater)
                            // These three views are fetched once here and reused by the text,
                            // colour and price blocks below.
                            val tvSummary = binding.summaryText
                            val tvBtnText = binding.durationText
                            val tvTimeText = binding.timeText
                            dialog.setContentView(binding.root)
                            dialog.window?.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT
                            )
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // Back presses and outside taps do not dismiss the dialog, and the
                            // image below skips Glide's disk cache.
                            dialog.setCancelable(false)
                            (Glide.with(fragment.requireContext())
                                .load(imageUri)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE) as RequestBuilder<*>)
                                .into(binding.iconImage)
                            // Same visibility rule as before: each flag must be exactly 1, and
                            // both flags at 0 force the footer visible.
                            if (AdConfig.footerLayoutVisible == 1) binding.footerLayout.visibility = View.VISIBLE
                            else binding.footerLayout.visibility = View.GONE
                            if (AdConfig.actionLayoutVisible == 1) binding.actionLayout.visibility = View.VISIBLE
                            else binding.actionLayout.visibility = View.GONE
                            if (AdConfig.actionLayoutVisible == 0 && AdConfig.footerLayoutVisible == 0) {
                                binding.footerLayout.visibility = View.VISIBLE
                                binding.actionLayout.visibility = View.GONE
                            }
                            // The wiring parallels the message path with different integer
                            // arguments. The header listener also gets the fragment, the shared
                            // callback and this dialog.
                            binding.footerLayout.setOnClickListener(DialogButtonListener(onPlayClicked, dialog, 1))
                            binding.primaryText.setOnClickListener(DialogButtonListener(onPlayClicked, dialog, 2))
                            binding.headerLayout.setOnClickListener(
                                RewardedAdDialogListener(fragment, onPlayClicked, dialog, 0)
                            )
                            // FakeCallClickListener takes the place of MessageClickListener for
                            // the secondary text and the content section.
                            binding.secondaryText.setOnClickListener(FakeCallClickListener(fragment, 2))
                            val captionLink = if (AdConfig.captionLink.isEmpty()) fragment.requireContext()
                                .getString(R.string.remove_ads) else AdConfig.captionLink
                            // LinkOpenListener receives AdConfig.captionLink, or the remove_ads
                            // string when that link is empty.
                            binding.captionText.setOnClickListener(LinkOpenListener(captionLink, fragment, 0))
                            val badgeLink = if (AdConfig.badgeLink.isEmpty()) fragment.requireContext()
                                .getString(R.string.learn_more) else AdConfig.badgeLink
                            binding.badgeText.setOnClickListener(LinkOpenListener(badgeLink, fragment, 1))
                            binding.contentLayout.setOnClickListener(FakeCallClickListener(fragment, 3))
                            // Action styling works as in onCharacterClicked. Empty colours fall
                            // back to green, green1 and green2, a zero radius to 12 px and a zero
                            // stroke width to 2 px, and a parse failure only logs.
                            try {
                                val defaultColor1 =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green)
                                val defaultColor2 =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green1)
                                val defaultColor3 =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green2)

                                val gradientStartColor = if (AdConfig.actionStartColor.isEmpty()) defaultColor1 else Color.parseColor(AdConfig.actionStartColor)
                                val gradientEndColor = if (AdConfig.actionEndColor.isEmpty()) defaultColor2 else Color.parseColor(AdConfig.actionEndColor)
                                val strokeColor = if (AdConfig.actionStrokeColor.isEmpty()) defaultColor3 else Color.parseColor(AdConfig.actionStrokeColor)
                                val cornerRadius = if (AdConfig.actionCornerRadius == 0) 12f else AdConfig.actionCornerRadius.toFloat()
                                val strokeWidth = if (AdConfig.actionStrokeWidth == 0) 2 else AdConfig.actionStrokeWidth

                                val gradient = GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    intArrayOf(gradientStartColor, gradientEndColor)
                                ).apply {
                                    this.cornerRadius = cornerRadius
                                    setStroke(strokeWidth, strokeColor)
                                }
                                binding.actionLayout.background = gradient
                            } catch (e: Exception) {
                                Log.e(
                                    "homeLogs",
                                    "Error setting Premium background: ${e.localizedMessage}"
                                )
                            }

                            // Every text and text-colour step in this path has its own try. A bad
                            // value for one field, such as an unparsable timeTextColor, leaves
                            // that field at its layout default while the others are still applied.
                            try {
                                val defaultStartText =
                                    fragment.requireContext().getString(R.string.start_free_trial)
                                tvBtnText.text = if (AdConfig.durationText.isEmpty()) defaultStartText else AdConfig.durationText
                            } catch (e: Exception) {
                            }
                            try {
                                val defaultSummary =
                                    fragment.getString(R.string.ad_free_experience)
                                tvSummary.text = if (AdConfig.summaryText.isEmpty()) defaultSummary else AdConfig.summaryText
                            } catch (e: Exception) {
                            }

                            // This colour is resolved outside any try and is the shared fallback
                            // for the caption, badge, secondary and time text.
                            val defaultSecondaryColor =
                                fragment.requireContext().getColor(R.color.whiteText)
                            try {
                                val secondaryColor =
                                    if (AdConfig.secondaryTextColor.isEmpty()) defaultSecondaryColor else Color.parseColor(AdConfig.secondaryTextColor)

                                binding.captionText.setTextColor(secondaryColor)
                                binding.badgeText.setTextColor(secondaryColor)
                                binding.secondaryText.setTextColor(secondaryColor)
                            } catch (e: Exception) {
                            }

                            try {
                                tvTimeText.setTextColor(if (AdConfig.timeTextColor.isEmpty()) defaultSecondaryColor else Color.parseColor(AdConfig.timeTextColor))
                            } catch (e: Exception) {
                            }
                            // Resolved once and reused as the fallback for both the button-label
                            // and summary colours.
                            val defaultPrimaryText = fragment.requireContext()
                                .getColor(R.color.customProgressBackground)
                            try {
                                tvBtnText.setTextColor(if (AdConfig.durationTextColor.isEmpty()) defaultPrimaryText else Color.parseColor(AdConfig.durationTextColor))
                            } catch (e: Exception) {
                            }
                            try {
                                tvSummary.setTextColor(if (AdConfig.summaryTextColor.isEmpty()) defaultPrimaryText else Color.parseColor(AdConfig.summaryTextColor))
                            } catch (e: Exception) {
                            }
                            // The header gradient uses a fixed 2 px stroke and green3/green4
                            // defaults; errors are only logged.
                            try {
                                val defaultStartColor =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green3)
                                val defaultEndColor =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green4)
                                val defaultStrokeColor =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green3)

                                val gradientStartColor = if (AdConfig.headerStartColor.isEmpty()) defaultStartColor else Color.parseColor(AdConfig.headerStartColor)
                                val gradientEndColor = if (AdConfig.headerEndColor.isEmpty()) defaultEndColor else Color.parseColor(AdConfig.headerEndColor)
                                val strokeColor = if (AdConfig.headerStrokeColor.isEmpty()) defaultStrokeColor else Color.parseColor(AdConfig.headerStrokeColor)
                                val cornerRadius = if (AdConfig.headerCornerRadius == 0) 12f else AdConfig.headerCornerRadius.toFloat()

                                val gradient = GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    intArrayOf(gradientStartColor, gradientEndColor)
                                ).apply {
                                    this.cornerRadius = cornerRadius
                                    setStroke(2, strokeColor)
                                }

                                binding.headerLayout.background = gradient
                            } catch (e: Exception) {
                                Log.e(
                                    "homeLogs",
                                    "Error setting ad view background: ${e.localizedMessage}"
                                )
                            }
                            // The content gradient uses green5/green6 defaults with its own
                            // AdConfig keys, a fixed 2 px stroke and logged errors.
                            try {
                                val defaultStartColor =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green5)
                                val defaultEndColor =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green6)
                                val defaultStrokeColor =
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green5)

                                val gradientStartColor = if (AdConfig.contentStartColor.isEmpty()) defaultStartColor else Color.parseColor(AdConfig.contentStartColor)
                                val gradientEndColor = if (AdConfig.contentEndColor.isEmpty()) defaultEndColor else Color.parseColor(AdConfig.contentEndColor)
                                val strokeColor = if (AdConfig.contentStrokeColor.isEmpty()) defaultStrokeColor else Color.parseColor(AdConfig.contentStrokeColor)
                                val cornerRadius = if (AdConfig.contentCornerRadius == 0) 12f else AdConfig.contentCornerRadius.toFloat()

                                val gradient = GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    intArrayOf(gradientStartColor, gradientEndColor)
                                ).apply {
                                    this.cornerRadius = cornerRadius
                                    setStroke(2, strokeColor)
                                }

                                binding.contentLayout.background = gradient
                            } catch (e: Exception) {
                                Log.e(
                                    "homeLogs",
                                    "Error setting ad view background: ${e.localizedMessage}"
                                )
                            }
                            // The price text works in two stages, as in the message path: the
                            // second offer first, then the first offer and its period when that
                            // lookup throws.
                            var localizedPrice = ""
                            var updated = false
                            try {
                                localizedPrice =
                                    BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
                                tvTimeText.text =
                                    "${"Free for 3 Days, then $localizedPrice/week. Auto-renew, Cancel anytime before trial ends to avoid charges."}"
                                updated = true
                            } catch (e: Exception) {
                            }
                            if (!updated) {
                                try {
                                    localizedPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
                                } catch (e: Exception) {}

                                // Period parsing matches onCharacterClicked: "P1W" yields "/Week",
                                // "P3M" yields "/Months" and "P3D" yields "3 Days".
                                val periodRaw = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString()
                                val humanReadable = if (periodRaw.startsWith("P", ignoreCase = true)) {
                                    val periodValue = periodRaw.substring(1)
                                    when {
                                        periodValue.endsWith("D", ignoreCase = true) -> "${periodValue.dropLast(1).toInt().toString()} Days"
                                        periodValue.endsWith("W", ignoreCase = true) -> "/Week".plus(if (periodValue.dropLast(1).toInt() > 1) "s" else "")
                                        periodValue.endsWith("M", ignoreCase = true) -> "/Month".plus(if (periodValue.dropLast(1).toInt() > 1) "s" else "")
                                        else -> ""
                                    }
                                } else {
                                    ""
                                }
                                tvTimeText.text =
                                    "You've enjoyed your free trial. Upgrade to Premium for just $localizedPrice$humanReadable. Your subscription will renew automatically."

                            }
                            dialog.show()
                        } else {
                            // When premiumDialogForAds is not 1, the rewarded ad starts at once
                            // with a RewardCallback for this item and position plus a
                            // FakeCallCallback, both with argument 4.
                            RewardAds.showRewardAd(
                                fragment.requireActivity(),
                                RewardCallback(
                                    fragment,
                                    ads,
                                    position,
                                    4
                                ),
                                FakeCallCallback(fragment,  4)
                            )
                        }
                    } else if (ads.is_premium) {
                        // Premium items open the CallScreenUtils premium dialog with the fake-call
                        // callback from CallbackFunction.
                        CallScreenUtils.showPremiumDialog(
                            fragment.requireActivity(),
                            CallbackFunction.fakeCallPremium
                        )
                    } else {
                        // Free items run both the interstitial and the navigation inside the
                        // isAdded check and the try. A detached fragment therefore shows no
                        // interstitial either.
                        if (fragment.isAdded) {
                            try {
                                InterstitialAdManager.showInterstitialWithCounter(fragment.requireActivity())
                                if (fragment.callType == "Video") {
                                    NavigationHelper.findNavController(fragment).navigate(
                                        R.id.call,
                                        Bundle().apply {
                                            putString("image", ads.image_url)
                                            putString("video", ads.video_url)
                                            putString("name", ads.name)
                                            putBoolean("isVideo", true)
                                            putInt("position", position)
                                        })
                                } else {
                                    NavigationHelper.findNavController(fragment).navigate(
                                        R.id.call, Bundle().apply {
                                            putString("image", ads.image_url)
                                            putString("audio", ads.audio_url)
                                            putString("name", ads.name)
                                            putBoolean("isVideo", false)
                                            putInt("position", position)
                                        })
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            // Mode 1 hands off entirely and returns onCharacterClicked's Unit without reaching the
            // final return.
            1 -> {
                return onCharacterClicked(p1, p2)
            }

            else -> {
                // The received index is shifted by one before it goes to the delayed task; p1 = 4
                // passes position 5.
                val position = (p1 as Number).toInt() + 1
                val message = p2 as String
                val fragment = this.fragment as MessageFragment
                // The new message's second argument is true, and its image comes from
                // AdFlags.dataList at the fragment's characterPos. A characterPos outside that
                // list throws IndexOutOfBoundsException.
                val newMessage = MessageModel(
                    message,
                    true,
                    AdFlags.dataList[fragment.characterPos].image_url
                )
                // The add must come before the notify so that chatMessages.size - 1 points at the
                // new item. With 3 messages before, it lands at index 3 of 4.
                fragment.chatMessages.add(newMessage)
                fragment.messageAdapter.notifyItemInserted(fragment.chatMessages.size - 1)
                // binding!! throws NullPointerException when the fragment's view binding is null,
                // so this path needs the view to exist.
                fragment.binding!!.chatRecycler.scrollToPosition(fragment.chatMessages.size - 1)
                // The task runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed. It starts only after the new message is already listed
                // and scrolled into view.
                fragment.lifecycleScope.launch { addMessageDelayTask(fragment, position) }

            }

        }
        // Mode 0 and the chat-send mode end here with Unit; mode 1 has already returned.
        return Unit
    }

}
