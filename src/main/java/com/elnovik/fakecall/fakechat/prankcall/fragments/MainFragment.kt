/*
 * Builds the home screen: onCreateView assembles `binding` from views found by id, and
 * onViewCreated fills seven ad slots, shows or hides menus and five premium cards from AdConfig
 * flags, wires click listeners and starts a Remote Config fetch outside debug builds. Every
 * premium card gets the same styling, with AdConfig values overriding resource defaults, and its
 * description is built from prices in BillingHelper.cachedProductDetails; the card setups share
 * the trialPrice and trialPeriod fields. onStart runs a once-per-session update check and an
 * optional notification request, and onResume starts mainCallLayoutCoroutine; both use
 * appUpdateManager, which onViewCreated assigns before either runs.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import common.IncludeBinding
import app.callalert.AdFlags
import app.callalert.PermissionDialogListener
import app.ads.BillingHelper
import app.core.CallbackHub
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import app.settings.SettingsStore
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.GradientTextView
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharactersModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.karumi.dexter.Dexter
import common.UpdateFailureListener
import androidx.core.content.ContextCompat
import app.json.AdConfig
import app.binding.FragmentMainBinding
import app.binding.MediaItemBinding
import app.call.CallTypeClickListener
import app.call.CallbackListener
import app.call.FunctionObserver
import app.call.HomeClickListener
import app.call.InstallStateHandler
import app.call.LinkClickListener
import app.call.mainCallLayoutCoroutine
import app.call.UpdateDialogCallback
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import viewmodel.AppViewModel

/**
 * Members rely on the fragment lifecycle order onCreateView, onViewCreated, onStart, onResume:
 * onCreateView sets `binding`, and onViewCreated sets appUpdateManager and tinyDB before onStart
 * and onResume read them.
 */
class MainFragment : Fragment() {
    /**
     * Assigned only in onCreateView and not cleared in the shown code; every access uses `!!`, so
     * reading it before onCreateView has run throws NullPointerException.
     */
    var binding : FragmentMainBinding? = null

    /**
     * Created in onViewCreated from the fragment's context, where it is used to write the
     * first-time flag.
     */
    lateinit var tinyDB: SettingsStore

    /**
     * Set in onViewCreated and read by onStart and onResume, which the fragment lifecycle calls
     * after it, so the lateinit is initialized by the time they use it.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Compared against the request code in onActivityResult; only results carrying this code are
     * treated as results of the update flow.
     */
    val updateRequestCode = 1234


    /**
     * Last formatted price read from the cached product details. All five card setups share it and
     * each overwrites it, so a card whose price lookups all fail keeps the value left by the card
     * set up before it.
     */
    private var trialPrice = ""
    /**
     * Price suffix such as "/Week" produced by formatTrialPeriod; it is assigned only on a card's
     * fallback branch, so it stays empty while every card takes the trial branch.
     */
    private var trialPeriod = ""

    /**
     * Styles premium card one and wires its links and continue button. Each visual value comes
     * from AdConfig when set and from a resource or hard-coded default otherwise, where an empty
     * string or a zero number counts as unset. onViewCreated calls it after card five, card three
     * and card two have been set up, so `binding` is already assigned.
     */
    private fun setupPlanCardOne() {
        // Each listener is built from this fragment and an integer; the same listener classes are
        // reused on every card with different integers, for example 5 here and 12 for card two's
        // extra link.
        binding!!.tvExtraLinkOne.setOnClickListener(HomeClickListener(this, 5))
        // An empty remote URL falls back to the privacy_link string resource, so the link still
        // has a target when AdConfig holds no URL.
        val privacyTargetUrl = AdConfig.privacyPolicyUrl.ifEmpty { getString(R.string.privacy_link) }
        binding!!.tvPrivacyOne.setOnClickListener(LinkClickListener(privacyTargetUrl, this, 6))
        

        // The terms link follows the same rule, falling back to the terms_link resource.
        val termsTargetUrl = AdConfig.termsUrl.ifEmpty { getString(R.string.terms_link) }
        binding!!.tvTermsOne.setOnClickListener(LinkClickListener(termsTargetUrl, this, 7))

        binding!!.btnContinueOne.setOnClickListener(HomeClickListener(this, 6))

        // One try block covers all three color parses. Color.parseColor throws
        // IllegalArgumentException on a string it cannot read, and then the whole gradient is
        // skipped and the message logged, even if only one of the three colors was bad.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.planselected)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.planunselected)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.planselected)

            // A non-empty AdConfig string replaces the resource default; for example "#FF0000"
            // parses to opaque red, while an empty string keeps the planselected color.
            val startColor = if (AdConfig.premiumStartColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStartColor) else defaultStartColor
            val endColor = if (AdConfig.premiumEndColor.isNotEmpty()) Color.parseColor(AdConfig.premiumEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.premiumStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStrokeColor) else defaultStrokeColor
            // Zero means unset: premiumCornerRadius 0 gives a 40-pixel radius and 24 gives 24, and
            // a stroke width of 0 likewise becomes 2 pixels. GradientDrawable takes both values in
            // pixels and no density conversion is applied here.
            val radius = if (AdConfig.premiumCornerRadius != 0) AdConfig.premiumCornerRadius.toFloat() else 40f
            val strokeWidth = if (AdConfig.premiumStrokeWidth != 0) AdConfig.premiumStrokeWidth else 2

            // The gradient runs horizontally from startColor at the left edge to endColor at the
            // right, and the rounded corners and stroke are set on the same drawable.
            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(strokeWidth, strokeColor)
            }
            
            // Reached only when all three colors parsed; after any exception the card keeps the
            // background defined in its layout.
            binding!!.premiumCardOne.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting Premium background: ${e.message}")
        }

        // The label uses the continueButtonText override, or the fragments_three_btn_text resource
        // when the override is empty; every card reads the same resource and the same override.
        val defaultMainBtnText = requireContext().getString(R.string.fragments_three_btn_text)
        val remoteMainBtnText = AdConfig.continueButtonText

        binding!!.tvContinueOne.text = remoteMainBtnText.ifEmpty { defaultMainBtnText }

        // Unlike the background blocks, each text color below has its own fallback, so one bad
        // value does not affect the other colors.
        val defaultLinkColor = requireContext().getColor(R.color.linkcolor)
        val remoteLinkColor = AdConfig.linkTextColor
        // An unparsable remote text color falls back to the default color.
        val linkTextColor = if (remoteLinkColor.isEmpty()) defaultLinkColor else try { Color.parseColor(remoteLinkColor) } catch (e: IllegalArgumentException) { defaultLinkColor }

        // The privacy, terms and extra links of this card all share the one resolved link color.
        binding!!.tvPrivacyOne.setTextColor(linkTextColor)
        binding!!.tvTermsOne.setTextColor(linkTextColor)
        binding!!.tvExtraLinkOne.setTextColor(linkTextColor)

        // The description default is also the linkcolor resource, so with no overrides the
        // description and the links have the same color.
        val defaultDescColor = requireContext().getColor(R.color.linkcolor)
        val remoteDescColor = AdConfig.descriptionTextColor
        val descriptionTextColor = if (remoteDescColor.isEmpty()) defaultDescColor else try { Color.parseColor(remoteDescColor) } catch (e: IllegalArgumentException) { defaultDescColor }

        binding!!.tvDescriptionOne.setTextColor(descriptionTextColor)

        val defaultMainBtnTextColor = requireContext().getColor(R.color.linkcolor)
        val remoteMainBtnTextColor = AdConfig.continueTextColor
        // The test is written the other way round from the two above, but the outcome is the same:
        // an empty or unparsable value gives the linkcolor default.
        val mainBtnTextColor = if (remoteMainBtnTextColor.isNotEmpty()) try { Color.parseColor(remoteMainBtnTextColor) } catch (e: IllegalArgumentException) { defaultMainBtnTextColor } else defaultMainBtnTextColor

        binding!!.tvContinueOne.setTextColor(mainBtnTextColor)

        // The continue button background follows the same scheme as the card's, with its own
        // continue* AdConfig keys and the plansseleceddtxt resources as defaults; its stroke width
        // is fixed at 2 pixels and not read from AdConfig.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt2)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)

            val startColor = if (AdConfig.continueStartColor.isNotEmpty()) Color.parseColor(AdConfig.continueStartColor) else defaultStartColor
            val endColor = if (AdConfig.continueEndColor.isNotEmpty()) Color.parseColor(AdConfig.continueEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.continueStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.continueStrokeColor) else defaultStrokeColor
            // Example: continueCornerRadius 0 gives 60 pixels and 30 gives 30, so the default
            // button radius is larger than the card's default of 40.
            val radius = if (AdConfig.continueCornerRadius != 0) AdConfig.continueCornerRadius.toFloat() else 60f


            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(2, strokeColor)
            }

            binding!!.btnContinueOne.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting ad view background: ${e.message}")
        }

        // Trial text reads the formatted price of the first pricing phase of offer index 1. Only a
        // thrown exception switches to the fallback text, for example get(1) on an offer list
        // holding a single offer throws IndexOutOfBoundsException.
        try {
            trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            // This sentence is fixed English text with a three-day trial and a weekly price; it
            // does not use trialPeriod and is not read from string resources.
            binding!!.tvDescriptionOne.text = "Free for 3 Days, then $trialPrice/week. Auto-renew, Cancel anytime before trial ends to avoid charges."
        } catch (e: Exception) {
            // The fallback takes the price from offer index 0. If this also throws, the empty
            // catch leaves trialPrice as the previous card set it, or as the initial empty string
            // when no card has set it yet.
            try {
                trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            }catch (e: Exception){}
            // The billing period of the same phase, in ISO 8601 form such as "P1W", becomes a
            // suffix through formatTrialPeriod; a string not starting with P, including the text
            // "null" produced by toString() on a null result, gives an empty suffix.
            trialPeriod = formatTrialPeriod(BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString())
            // Price and suffix are joined with no separator: "€4.99" and "/Week" give "Upgrade to
            // Premium for just €4.99/Week."
            val message = "You've enjoyed your free trial. Upgrade to Premium for just $trialPrice$trialPeriod. Your subscription will renew automatically."

            binding!!.tvDescriptionOne.text = message

        }
    }

    /**
     * Same steps as setupPlanCardOne applied to the card-two views; only the views and the
     * integers passed to the click listeners differ, here 12, 0, 1 and 0.
     */
    private fun setupPlanCardTwo() {

        binding!!.tvExtraLinkTwo.setOnClickListener(HomeClickListener(this, 12))
        val privacyTargetUrl = AdConfig.privacyPolicyUrl.ifEmpty { getString(R.string.privacy_link) }
        binding!!.tvPrivacyTwo.setOnClickListener(LinkClickListener(privacyTargetUrl, this, 0))


        val termsTargetUrl = AdConfig.termsUrl.ifEmpty { getString(R.string.terms_link) }
        binding!!.tvTermsTwo.setOnClickListener(LinkClickListener(termsTargetUrl, this, 1))

        binding!!.btnContinueTwo.setOnClickListener(HomeClickListener(this, 0))

        // Card-two background: a bad color string in any of the three premium* AdConfig keys skips
        // the whole gradient and logs under the homeLogs tag.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.planselected)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.planunselected)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.planselected)

            val startColor = if (AdConfig.premiumStartColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStartColor) else defaultStartColor
            val endColor = if (AdConfig.premiumEndColor.isNotEmpty()) Color.parseColor(AdConfig.premiumEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.premiumStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStrokeColor) else defaultStrokeColor
            // The same zero-means-unset rule applies: premiumCornerRadius 0 gives 40 pixels and
            // premiumStrokeWidth 0 gives 2.
            val radius = if (AdConfig.premiumCornerRadius != 0) AdConfig.premiumCornerRadius.toFloat() else 40f
            val strokeWidth = if (AdConfig.premiumStrokeWidth != 0) AdConfig.premiumStrokeWidth else 2

            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(strokeWidth, strokeColor)
            }

            binding!!.premiumCardTwo.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting Premium background: ${e.message}")
        }


        val defaultMainBtnText = requireContext().getString(R.string.fragments_three_btn_text)
        val remoteMainBtnText = AdConfig.continueButtonText

        // All five cards read the same continueButtonText, so one override changes the label of
        // every continue button.
        binding!!.tvContinueTwo.text = remoteMainBtnText.ifEmpty { defaultMainBtnText }

        val defaultLinkColor = requireContext().getColor(R.color.linkcolor)
        val remoteLinkColor = AdConfig.linkTextColor
        // Color.parseColor also accepts a set of named colors, so "blue" parses, while a malformed
        // value such as "#12" throws and falls back to linkcolor.
        val linkTextColor = if (remoteLinkColor.isEmpty()) defaultLinkColor else try { Color.parseColor(remoteLinkColor) } catch (e: IllegalArgumentException) { defaultLinkColor }

        binding!!.tvPrivacyTwo.setTextColor(linkTextColor)
        binding!!.tvTermsTwo.setTextColor(linkTextColor)
        binding!!.tvExtraLinkTwo.setTextColor(linkTextColor)

        val defaultDescColor = requireContext().getColor(R.color.linkcolor)
        val remoteDescColor = AdConfig.descriptionTextColor
        val descriptionTextColor = if (remoteDescColor.isEmpty()) defaultDescColor else try { Color.parseColor(remoteDescColor) } catch (e: IllegalArgumentException) { defaultDescColor }

        binding!!.tvDescriptionTwo.setTextColor(descriptionTextColor)

        val defaultMainBtnTextColor = requireContext().getColor(R.color.linkcolor)
        val remoteMainBtnTextColor = AdConfig.continueTextColor
        val mainBtnTextColor = if (remoteMainBtnTextColor.isNotEmpty()) try { Color.parseColor(remoteMainBtnTextColor) } catch (e: IllegalArgumentException) { defaultMainBtnTextColor } else defaultMainBtnTextColor

        binding!!.tvContinueTwo.setTextColor(mainBtnTextColor)

        // Every card's continue button reads the same continue* keys and defaults, so all five
        // buttons get identical styling from one set of AdConfig values.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt2)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)

            val startColor = if (AdConfig.continueStartColor.isNotEmpty()) Color.parseColor(AdConfig.continueStartColor) else defaultStartColor
            val endColor = if (AdConfig.continueEndColor.isNotEmpty()) Color.parseColor(AdConfig.continueEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.continueStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.continueStrokeColor) else defaultStrokeColor
            val radius = if (AdConfig.continueCornerRadius != 0) AdConfig.continueCornerRadius.toFloat() else 60f


            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(2, strokeColor)
            }

            binding!!.btnContinueTwo.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting ad view background: ${e.message}")
        }

        // Card two is set up after card three, so if both offer lookups here fail, the price shown
        // is the one card three stored in trialPrice.
        try {
            trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            binding!!.tvDescriptionTwo.text = "Free for 3 Days, then $trialPrice/week. Auto-renew, Cancel anytime before trial ends to avoid charges."
        } catch (e: Exception) {
            try {
                trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            }catch (e: Exception){}
            // The period is read from offer index 0; for "P1M" the suffix is "/Month".
            trialPeriod = formatTrialPeriod(BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString())
            val message = "You've enjoyed your free trial. Upgrade to Premium for just $trialPrice$trialPeriod. Your subscription will renew automatically."
            binding!!.tvDescriptionTwo.text = message
        }
    }

    /**
     * Card-three version of the shared setup and the first of the four setup methods to run, right
     * after card five is set up inline in onViewCreated; its listeners get 1, 2, 3 and 2.
     */
    private fun setupPlanCardThree() {

        binding!!.tvExtraLinkThree.setOnClickListener(HomeClickListener(this, 1))

        val privacyTargetUrl = AdConfig.privacyPolicyUrl.ifEmpty { getString(R.string.privacy_link) }
        binding!!.tvPrivacyThree.setOnClickListener(LinkClickListener(privacyTargetUrl, this, 2))

        val termsTargetUrl = AdConfig.termsUrl.ifEmpty { getString(R.string.terms_link) }
        binding!!.tvTermsThree.setOnClickListener(LinkClickListener(termsTargetUrl, this, 3))

        binding!!.btnContinueThree.setOnClickListener(HomeClickListener(this, 2))

        // The card background block reads the same premium* AdConfig keys on all five cards, so
        // the cards differ only in which views they style.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.planselected)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.planunselected)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.planselected)

            val startColor = if (AdConfig.premiumStartColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStartColor) else defaultStartColor
            val endColor = if (AdConfig.premiumEndColor.isNotEmpty()) Color.parseColor(AdConfig.premiumEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.premiumStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStrokeColor) else defaultStrokeColor
            val radius = if (AdConfig.premiumCornerRadius != 0) AdConfig.premiumCornerRadius.toFloat() else 40f
            val strokeWidth = if (AdConfig.premiumStrokeWidth != 0) AdConfig.premiumStrokeWidth else 2

            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(strokeWidth, strokeColor)
            }

            binding!!.premiumCardThree.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting Premium background: ${e.message}")
        }


        val defaultMainBtnText = requireContext().getString(R.string.fragments_three_btn_text)
        val remoteMainBtnText = AdConfig.continueButtonText

        binding!!.tvContinueThree.text = remoteMainBtnText.ifEmpty { defaultMainBtnText }

        val defaultLinkColor = requireContext().getColor(R.color.linkcolor)
        val remoteLinkColor = AdConfig.linkTextColor
        val linkTextColor = if (remoteLinkColor.isEmpty()) defaultLinkColor else try { Color.parseColor(remoteLinkColor) } catch (e: IllegalArgumentException) { defaultLinkColor }

        binding!!.tvPrivacyThree.setTextColor(linkTextColor)
        binding!!.tvTermsThree.setTextColor(linkTextColor)
        binding!!.tvExtraLinkThree.setTextColor(linkTextColor)

        val defaultDescColor = requireContext().getColor(R.color.linkcolor)
        val remoteDescColor = AdConfig.descriptionTextColor
        val descriptionTextColor = if (remoteDescColor.isEmpty()) defaultDescColor else try { Color.parseColor(remoteDescColor) } catch (e: IllegalArgumentException) { defaultDescColor }

        binding!!.tvDescriptionThree.setTextColor(descriptionTextColor)

        val defaultMainBtnTextColor = requireContext().getColor(R.color.linkcolor)
        val remoteMainBtnTextColor = AdConfig.continueTextColor
        val mainBtnTextColor = if (remoteMainBtnTextColor.isNotEmpty()) try { Color.parseColor(remoteMainBtnTextColor) } catch (e: IllegalArgumentException) { defaultMainBtnTextColor } else defaultMainBtnTextColor

        binding!!.tvContinueThree.setTextColor(mainBtnTextColor)

        // Button gradient for card three; a stroke color that fails to parse drops the start and
        // end colors too, because all three parses share one try.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt2)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)

            val startColor = if (AdConfig.continueStartColor.isNotEmpty()) Color.parseColor(AdConfig.continueStartColor) else defaultStartColor
            val endColor = if (AdConfig.continueEndColor.isNotEmpty()) Color.parseColor(AdConfig.continueEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.continueStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.continueStrokeColor) else defaultStrokeColor
            val radius = if (AdConfig.continueCornerRadius != 0) AdConfig.continueCornerRadius.toFloat() else 60f


            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(2, strokeColor)
            }

            binding!!.btnContinueThree.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting ad view background: ${e.message}")
        }

        // If both lookups fail here, trialPrice still holds what card five's inline block left,
        // since card three is set up right after it.
        try {
            trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            binding!!.tvDescriptionThree.text = "Free for 3 Days, then $trialPrice/week. Auto-renew, Cancel anytime before trial ends to avoid charges."
        } catch (e: Exception) {
            try {
                trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            }catch (e: Exception){}
            trialPeriod = formatTrialPeriod(BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString())
            val message = "You've enjoyed your free trial. Upgrade to Premium for just $trialPrice$trialPeriod. Your subscription will renew automatically."
            binding!!.tvDescriptionThree.text = message
        }
    }

    /**
     * Card-four version of the shared setup, called last from onViewCreated; its listeners get 7,
     * 8, 9 and 8.
     */
    private fun setupPlanCardFour() {

        binding!!.tvExtraLinkFour.setOnClickListener(HomeClickListener(this, 7))

        val privacyTargetUrl = AdConfig.privacyPolicyUrl.ifEmpty { getString(R.string.privacy_link) }
        binding!!.tvPrivacyFour.setOnClickListener(LinkClickListener(privacyTargetUrl, this, 8))

        val termsTargetUrl = AdConfig.termsUrl.ifEmpty { getString(R.string.terms_link) }
        binding!!.tvTermsFour.setOnClickListener(LinkClickListener(termsTargetUrl, this, 9))

        binding!!.btnContinueFour.setOnClickListener(HomeClickListener(this, 8))

        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.planselected)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.planunselected)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.planselected)

            val startColor = if (AdConfig.premiumStartColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStartColor) else defaultStartColor
            val endColor = if (AdConfig.premiumEndColor.isNotEmpty()) Color.parseColor(AdConfig.premiumEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.premiumStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStrokeColor) else defaultStrokeColor
            val radius = if (AdConfig.premiumCornerRadius != 0) AdConfig.premiumCornerRadius.toFloat() else 40f
            val strokeWidth = if (AdConfig.premiumStrokeWidth != 0) AdConfig.premiumStrokeWidth else 2

            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(strokeWidth, strokeColor)
            }

            binding!!.premiumCardFour.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting Premium background: ${e.message}")
        }

        val defaultMainBtnText = requireContext().getString(R.string.fragments_three_btn_text)
        val remoteMainBtnText = AdConfig.continueButtonText

        binding!!.tvContinueFour.text = remoteMainBtnText.ifEmpty { defaultMainBtnText }

        val defaultLinkColor = requireContext().getColor(R.color.linkcolor)
        val remoteLinkColor = AdConfig.linkTextColor
        val linkTextColor = if (remoteLinkColor.isEmpty()) defaultLinkColor else try { Color.parseColor(remoteLinkColor) } catch (e: IllegalArgumentException) { defaultLinkColor }

        binding!!.tvPrivacyFour.setTextColor(linkTextColor)
        binding!!.tvTermsFour.setTextColor(linkTextColor)
        binding!!.tvExtraLinkFour.setTextColor(linkTextColor)

        val defaultDescColor = requireContext().getColor(R.color.linkcolor)
        val remoteDescColor = AdConfig.descriptionTextColor
        val descriptionTextColor = if (remoteDescColor.isEmpty()) defaultDescColor else try { Color.parseColor(remoteDescColor) } catch (e: IllegalArgumentException) { defaultDescColor }

        binding!!.tvDescriptionFour.setTextColor(descriptionTextColor)

        val defaultMainBtnTextColor = requireContext().getColor(R.color.linkcolor)
        val remoteMainBtnTextColor = AdConfig.continueTextColor
        val mainBtnTextColor = if (remoteMainBtnTextColor.isNotEmpty()) try { Color.parseColor(remoteMainBtnTextColor) } catch (e: IllegalArgumentException) { defaultMainBtnTextColor } else defaultMainBtnTextColor

        binding!!.tvContinueFour.setTextColor(mainBtnTextColor)

        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt2)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)

            val startColor = if (AdConfig.continueStartColor.isNotEmpty()) Color.parseColor(AdConfig.continueStartColor) else defaultStartColor
            val endColor = if (AdConfig.continueEndColor.isNotEmpty()) Color.parseColor(AdConfig.continueEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.continueStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.continueStrokeColor) else defaultStrokeColor
            val radius = if (AdConfig.continueCornerRadius != 0) AdConfig.continueCornerRadius.toFloat() else 60f


            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(2, strokeColor)
            }

            binding!!.btnContinueFour.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting ad view background: ${e.message}")
        }

        // Card four runs last, so after it trialPrice and trialPeriod hold the values computed in
        // this block.
        try {
            trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            binding!!.tvDescriptionFour.text = "Free for 3 Days, then $trialPrice/week. Auto-renew, Cancel anytime before trial ends to avoid charges."
        } catch (e: Exception) {
            try {
                trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            }catch (e: Exception){}
            trialPeriod = formatTrialPeriod(BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString())
            val message = "You've enjoyed your free trial. Upgrade to Premium for just $trialPrice$trialPeriod. Your subscription will renew automatically."
            binding!!.tvDescriptionFour.text = message
        }
    }


    /**
     * Turns a billing period string into a price suffix. The leading P is dropped, the last letter
     * picks the unit, and digits gathered from the rest are read as a number. Traces: "P1W" gives
     * "/Week", "P2W" gives "/Weeks", "P3M" gives "/Months", "P7D" gives "7 Days", and "P1Y" or any
     * string not starting with P gives "".
     */
    private fun formatTrialPeriod(billingPeriod: String): String {
        return if (billingPeriod.startsWith("P", ignoreCase = true)) {
            val periodValue = billingPeriod.substring(1)
            when {
                // Days keep their count and get no leading slash, unlike weeks and months. A
                // remainder ending in D, W or M with no digits makes toInt() throw
                // NumberFormatException, which is not caught in this method.
                periodValue.endsWith("D", ignoreCase = true) -> "${
                    periodValue.filter { it.isDigit() }.toInt()
                } Days"

                // For weeks the number only decides the plural: any count above 1 adds "s", and
                // the count itself is not shown.
                periodValue.endsWith("W", ignoreCase = true) -> "/Week${
                    if (periodValue.filter { it.isDigit() }.toInt() > 1) "s" else ""
                }"

                // Months follow the same plural rule: "P1M" gives "/Month" and "P6M" gives
                // "/Months".
                periodValue.endsWith("M", ignoreCase = true) -> "/Month${
                    if (periodValue.filter { it.isDigit() }.toInt() > 1) "s" else ""
                }"

                else -> ""
            }
        } else ""
    }

    /**
     * Handles only the update flow's request code: a result other than RESULT_OK, such as
     * RESULT_CANCELED (0), is just logged, and results for other codes are left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode) {
            if (resultCode != android.app.Activity.RESULT_OK) {
                Log.i("inAppUpdateLogs", "Update flow! Result code: $resultCode")
            }
        }
    }

    /**
     * Builds the binding by hand: each view is looked up by id, a missing one throws through
     * missingView, and the found views are passed to the FragmentMainBinding constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation uses the fragment's layoutInflater with no parent, so the inflater and
        // container parameters are not used; the detached root is returned for the fragment to
        // attach.
        val view = layoutInflater.inflate(R.layout.fragment_main, null, false)

        // Every required view must be present in the layout; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Included ad slots are wrapped by IncludeBinding.bind; onViewCreated later reaches their
        // includeBanner and includeNative children.
        val adSlotSeven = IncludeBinding.bind(ViewBindings.findChildViewById(view, R.id.adSlotSeven) ?: missingView(R.id.adSlotSeven))
        val tvExtraLinkThree = ViewBindings.findChildViewById(view, R.id.tvExtraLinkThree) as TextView? ?: missingView(R.id.tvExtraLinkThree)
        val tvExtraLinkOne = ViewBindings.findChildViewById(view, R.id.tvExtraLinkOne) as TextView? ?: missingView(R.id.tvExtraLinkOne)
        val tvExtraLinkTwo = ViewBindings.findChildViewById(view, R.id.tvExtraLinkTwo) as TextView? ?: missingView(R.id.tvExtraLinkTwo)
        val tvExtraLinkFour = ViewBindings.findChildViewById(view, R.id.tvExtraLinkFour) as TextView? ?: missingView(R.id.tvExtraLinkFour)
        val tvExtraLinkFive = ViewBindings.findChildViewById(view, R.id.tvExtraLinkFive) as TextView? ?: missingView(R.id.tvExtraLinkFive)
        val layoutMenuOne = ViewBindings.findChildViewById(view, R.id.layoutMenuOne) as ConstraintLayout? ?: missingView(R.id.layoutMenuOne)
        val layoutMenuTwo = ViewBindings.findChildViewById(view, R.id.layoutMenuTwo) as ConstraintLayout? ?: missingView(R.id.layoutMenuTwo)
        val layoutMenuThree = ViewBindings.findChildViewById(view, R.id.layoutMenuThree) as ConstraintLayout? ?: missingView(R.id.layoutMenuThree)
        val tvPrivacyThree = ViewBindings.findChildViewById(view, R.id.tvPrivacyThree) as TextView? ?: missingView(R.id.tvPrivacyThree)
        val tvPrivacyOne = ViewBindings.findChildViewById(view, R.id.tvPrivacyOne) as TextView? ?: missingView(R.id.tvPrivacyOne)
        val tvPrivacyTwo = ViewBindings.findChildViewById(view, R.id.tvPrivacyTwo) as TextView? ?: missingView(R.id.tvPrivacyTwo)
        val tvPrivacyFour = ViewBindings.findChildViewById(view, R.id.tvPrivacyFour) as TextView? ?: missingView(R.id.tvPrivacyFour)
        val tvPrivacyFive = ViewBindings.findChildViewById(view, R.id.tvPrivacyFive) as TextView? ?: missingView(R.id.tvPrivacyFive)
        val layoutMenuFour = ViewBindings.findChildViewById(view, R.id.layoutMenuFour) as ConstraintLayout? ?: missingView(R.id.layoutMenuFour)
        val ivMenuIcon = ViewBindings.findChildViewById(view, R.id.ivMenuIcon) as AppCompatImageView? ?: missingView(R.id.ivMenuIcon)
        val tvTermsThree = ViewBindings.findChildViewById(view, R.id.tvTermsThree) as TextView? ?: missingView(R.id.tvTermsThree)
        val tvTermsOne = ViewBindings.findChildViewById(view, R.id.tvTermsOne) as TextView? ?: missingView(R.id.tvTermsOne)
        val tvTermsTwo = ViewBindings.findChildViewById(view, R.id.tvTermsTwo) as TextView? ?: missingView(R.id.tvTermsTwo)
        val tvTermsFour = ViewBindings.findChildViewById(view, R.id.tvTermsFour) as TextView? ?: missingView(R.id.tvTermsFour)
        val tvTermsFive = ViewBindings.findChildViewById(view, R.id.tvTermsFive) as TextView? ?: missingView(R.id.tvTermsFive)
        // The included media item is bound with MediaItemBinding and passed to the binding
        // constructor along with the other views.
        val includedLayout = MediaItemBinding.bind(ViewBindings.findChildViewById(view, R.id.includedLayout) ?: missingView(R.id.includedLayout))
        val adSlotFour = IncludeBinding.bind(ViewBindings.findChildViewById(view, R.id.adSlotFour) ?: missingView(R.id.adSlotFour))
        // Lookups whose result is discarded only check that the view exists: a missing id still
        // throws, but these views are not passed to the binding.
        ViewBindings.findChildViewById(view, R.id.layoutContent) as ConstraintLayout? ?: missingView(R.id.layoutContent)
        ViewBindings.findChildViewById(view, R.id.layoutRowOne) as ConstraintLayout? ?: missingView(R.id.layoutRowOne)
        ViewBindings.findChildViewById(view, R.id.layoutRowTwo) as ConstraintLayout? ?: missingView(R.id.layoutRowTwo)
        ViewBindings.findChildViewById(view, R.id.layoutRowThree) as ConstraintLayout? ?: missingView(R.id.layoutRowThree)
        ViewBindings.findChildViewById(view, R.id.layoutRowFour) as ConstraintLayout? ?: missingView(R.id.layoutRowFour)
        ViewBindings.findChildViewById(view, R.id.layoutRowFive) as ConstraintLayout? ?: missingView(R.id.layoutRowFive)
        val adSlotFive = IncludeBinding.bind(ViewBindings.findChildViewById(view, R.id.adSlotFive) ?: missingView(R.id.adSlotFive))
        val adSlotThree = IncludeBinding.bind(ViewBindings.findChildViewById(view, R.id.adSlotThree) ?: missingView(R.id.adSlotThree))
        ViewBindings.findChildViewById(view, R.id.ivBackground) as ImageView? ?: missingView(R.id.ivBackground)
        ViewBindings.findChildViewById(view, R.id.ivHeader) as ImageView? ?: missingView(R.id.ivHeader)
        ViewBindings.findChildViewById(view, R.id.ivPlanIconOne) as AppCompatImageView? ?: missingView(R.id.ivPlanIconOne)
        ViewBindings.findChildViewById(view, R.id.ivPlanIconTwo) as AppCompatImageView? ?: missingView(R.id.ivPlanIconTwo)
        ViewBindings.findChildViewById(view, R.id.ivPlanIconThree) as AppCompatImageView? ?: missingView(R.id.ivPlanIconThree)
        ViewBindings.findChildViewById(view, R.id.ivPlanIconFour) as AppCompatImageView? ?: missingView(R.id.ivPlanIconFour)
        ViewBindings.findChildViewById(view, R.id.ivPlanIconFive) as AppCompatImageView? ?: missingView(R.id.ivPlanIconFive)
        ViewBindings.findChildViewById(view, R.id.ivDecorOne) as ImageView? ?: missingView(R.id.ivDecorOne)
        ViewBindings.findChildViewById(view, R.id.ivDecorTwo) as ImageView? ?: missingView(R.id.ivDecorTwo)
        val premiumCardThree = ViewBindings.findChildViewById(view, R.id.premiumCardThree) as ConstraintLayout? ?: missingView(R.id.premiumCardThree)
        val premiumCardOne = ViewBindings.findChildViewById(view, R.id.premiumCardOne) as ConstraintLayout? ?: missingView(R.id.premiumCardOne)
        val premiumCardTwo = ViewBindings.findChildViewById(view, R.id.premiumCardTwo) as ConstraintLayout? ?: missingView(R.id.premiumCardTwo)
        val premiumCardFour = ViewBindings.findChildViewById(view, R.id.premiumCardFour) as ConstraintLayout? ?: missingView(R.id.premiumCardFour)
        val premiumCardFive = ViewBindings.findChildViewById(view, R.id.premiumCardFive) as ConstraintLayout? ?: missingView(R.id.premiumCardFive)
        ViewBindings.findChildViewById(view, R.id.tvGradientTitle) as GradientTextView? ?: missingView(R.id.tvGradientTitle)
        val tvContinueThree = ViewBindings.findChildViewById(view, R.id.tvContinueThree) as TextView? ?: missingView(R.id.tvContinueThree)
        val tvContinueOne = ViewBindings.findChildViewById(view, R.id.tvContinueOne) as TextView? ?: missingView(R.id.tvContinueOne)
        val tvContinueTwo = ViewBindings.findChildViewById(view, R.id.tvContinueTwo) as TextView? ?: missingView(R.id.tvContinueTwo)
        val tvContinueFour = ViewBindings.findChildViewById(view, R.id.tvContinueFour) as TextView? ?: missingView(R.id.tvContinueFour)
        val tvContinueFive = ViewBindings.findChildViewById(view, R.id.tvContinueFive) as TextView? ?: missingView(R.id.tvContinueFive)
        val btnContinueThree = ViewBindings.findChildViewById(view, R.id.btnContinueThree) as ConstraintLayout? ?: missingView(R.id.btnContinueThree)
        val btnContinueOne = ViewBindings.findChildViewById(view, R.id.btnContinueOne) as ConstraintLayout? ?: missingView(R.id.btnContinueOne)
        val btnContinueTwo = ViewBindings.findChildViewById(view, R.id.btnContinueTwo) as ConstraintLayout? ?: missingView(R.id.btnContinueTwo)
        val btnContinueFour = ViewBindings.findChildViewById(view, R.id.btnContinueFour) as ConstraintLayout? ?: missingView(R.id.btnContinueFour)
        val btnContinueFive = ViewBindings.findChildViewById(view, R.id.btnContinueFive) as ConstraintLayout? ?: missingView(R.id.btnContinueFive)
        val adSlotSix = IncludeBinding.bind(ViewBindings.findChildViewById(view, R.id.adSlotSix) ?: missingView(R.id.adSlotSix))
        val adSlotTwo = IncludeBinding.bind(ViewBindings.findChildViewById(view, R.id.adSlotTwo) ?: missingView(R.id.adSlotTwo))
        ViewBindings.findChildViewById(view, R.id.tvSubtitle) as TextView? ?: missingView(R.id.tvSubtitle)
        val adSlotOne = IncludeBinding.bind(ViewBindings.findChildViewById(view, R.id.adSlotOne) ?: missingView(R.id.adSlotOne))
        ViewBindings.findChildViewById(view, R.id.tvFeatureOne) as TextView? ?: missingView(R.id.tvFeatureOne)
        ViewBindings.findChildViewById(view, R.id.tvFeatureTwo) as TextView? ?: missingView(R.id.tvFeatureTwo)
        ViewBindings.findChildViewById(view, R.id.tvFeatureThree) as TextView? ?: missingView(R.id.tvFeatureThree)
        val tvDescriptionThree = ViewBindings.findChildViewById(view, R.id.tvDescriptionThree) as TextView? ?: missingView(R.id.tvDescriptionThree)
        val tvDescriptionOne = ViewBindings.findChildViewById(view, R.id.tvDescriptionOne) as TextView? ?: missingView(R.id.tvDescriptionOne)
        val tvDescriptionTwo = ViewBindings.findChildViewById(view, R.id.tvDescriptionTwo) as TextView? ?: missingView(R.id.tvDescriptionTwo)
        val tvDescriptionFour = ViewBindings.findChildViewById(view, R.id.tvDescriptionFour) as TextView? ?: missingView(R.id.tvDescriptionFour)
        val tvDescriptionFive = ViewBindings.findChildViewById(view, R.id.tvDescriptionFive) as TextView? ?: missingView(R.id.tvDescriptionFive)
        ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView? ?: missingView(R.id.tvTitle)

        // The inflated root must be a ConstraintLayout; any other root type makes this cast throw
        // ClassCastException.
        val rootLayout = view as ConstraintLayout
        // Views are passed by position, so their order must match the FragmentMainBinding constructor
        // parameters.
        this.binding = FragmentMainBinding(
            rootLayout,
            adSlotSeven, tvExtraLinkThree, tvExtraLinkOne, tvExtraLinkTwo, tvExtraLinkFour, tvExtraLinkFive,
            layoutMenuOne, layoutMenuTwo, layoutMenuThree,
            tvPrivacyThree, tvPrivacyOne, tvPrivacyTwo, tvPrivacyFour, tvPrivacyFive,
            layoutMenuFour, ivMenuIcon,
            tvTermsThree, tvTermsOne, tvTermsTwo, tvTermsFour, tvTermsFive,
            includedLayout, adSlotFour, adSlotFive, adSlotThree,
            premiumCardThree, premiumCardOne, premiumCardTwo, premiumCardFour, premiumCardFive,
            tvContinueThree, tvContinueOne, tvContinueTwo, tvContinueFour, tvContinueFive,
            btnContinueThree, btnContinueOne, btnContinueTwo, btnContinueFour, btnContinueFive,
            adSlotSix, adSlotTwo, adSlotOne,
            tvDescriptionThree, tvDescriptionOne, tvDescriptionTwo, tvDescriptionFour, tvDescriptionFive
        )
        // The returned root is the same view the binding holds, so the view onViewCreated receives
        // and binding!!.root are the same object.
        return rootLayout
    }

    /**
     * Runs on every resume, not only the first, so each step below repeats whenever the fragment
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // The coroutine runs in lifecycleScope, which belongs to the fragment's own lifecycle and
        // is cancelled when the fragment is destroyed.
        if (activity != null && isAdded) {
            lifecycleScope.launch { mainCallLayoutCoroutine(this@MainFragment) }
        }
        // Each resume adds another back-press callback tied to viewLifecycleOwner; the dispatcher
        // calls the most recently added enabled callback, and these callbacks are removed when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = UpdateDialogCallback(this, 1))
        // Update info is requested again on every resume; on success the result goes to a
        // CallbackListener built with 1, whereas onStart builds it with 0.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
            CallbackListener(1, UpdateDialogCallback(this, 2))
        )
    }

    /**
     * Runs once per view creation, after onCreateView has set `binding` and before onStart, which
     * is why appUpdateManager must be assigned here.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An Exception from getting Firebase Analytics or logging the event is caught and ignored,
        // so the screen setup continues.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

            val bundle = Bundle()
            bundle.putString("EventName","Home_screen")
            firebaseAnalytics.logEvent("Home_screen", bundle)
        } catch (e: Exception){}

        // Captured once after onCreateView; later code uses both currentBinding and binding!!,
        // which refer to the same object.
        val currentBinding = binding!!

        // Remote Config is fetched only when AdFlags.isDebug is false.
        if (!AdFlags.isDebug) {
            Log.d("remoteLogs","Release Mode...!")

            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // A minimum fetch interval of 0 seconds lets each fetchAndActivate call go to the
            // server instead of reusing values cached within an interval.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()

            remoteConfig.setConfigSettingsAsync(configSettings)

            // The fetch completes asynchronously: success is handled by RemoteConfigListener and
            // failure by CallbackHub, and the AdConfig reads later in this method see whatever
            // values AdConfig holds at this moment.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(app.json.RemoteConfigListener(remoteConfig))
                .addOnFailureListener(CallbackHub(15))
        }

        // Created here, before onStart and onResume call getAppUpdateInfo on it.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())

        // Passing FLAG_FULLSCREEN as both value and mask turns on only that flag and leaves the
        // other window flags unchanged.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Writes true under firstTimeFlowKey every time the view is created.
        tinyDB = SettingsStore(requireContext())
        tinyDB.putBoolean("firstTimeFlowKey",true)

        // Each ad slot picks one source: a non-zero banner id wins, otherwise a non-zero native
        // id. With bannerSlotOne 0 and nativeSlotOne 3, the native view is shown and the banner
        // hidden; when both are 0, neither branch runs and both children keep their layout
        // visibility.
        if(AdConfig.bannerSlotOne != 0) {
            binding!!.adSlotOne.includeBanner.rootLayout.visibility = View.VISIBLE
            binding!!.adSlotOne.includeNative.rootLayout.visibility   = View.GONE
            BannerAds.showBanner(requireActivity(),binding!!.adSlotOne.includeBanner,AdConfig.bannerSlotOne,false)
        }else if(AdConfig.nativeSlotOne != 0) {
            binding!!.adSlotOne.includeBanner.rootLayout.visibility = View.GONE
            binding!!.adSlotOne.includeNative.rootLayout.visibility   = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(),binding!!.adSlotOne.includeNative,AdConfig.nativeSlotOne,false)
        }

        // Slots two to seven follow the same rule, each with its own banner and native AdConfig
        // pair.
        if(AdConfig.bannerSlotTwo != 0) {
            binding!!.adSlotTwo.includeBanner.rootLayout.visibility = View.VISIBLE
            binding!!.adSlotTwo.includeNative.rootLayout.visibility   = View.GONE
            BannerAds.showBanner(requireActivity(),binding!!.adSlotTwo.includeBanner,AdConfig.bannerSlotTwo,false)
        }else if(AdConfig.nativeSlotTwo != 0) {
            binding!!.adSlotTwo.includeBanner.rootLayout.visibility = View.GONE
            binding!!.adSlotTwo.includeNative.rootLayout.visibility   = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(),binding!!.adSlotTwo.includeNative,AdConfig.nativeSlotTwo,false)
        }

        if(AdConfig.bannerSlotThree != 0) {
            binding!!.adSlotThree.includeBanner.rootLayout.visibility = View.VISIBLE
            binding!!.adSlotThree.includeNative.rootLayout.visibility   = View.GONE
            BannerAds.showBanner(requireActivity(),binding!!.adSlotThree.includeBanner,AdConfig.bannerSlotThree,false)
        }else if(AdConfig.nativeSlotThree != 0) {
            binding!!.adSlotThree.includeBanner.rootLayout.visibility = View.GONE
            binding!!.adSlotThree.includeNative.rootLayout.visibility   = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(),binding!!.adSlotThree.includeNative,AdConfig.nativeSlotThree,false)
        }

        if(AdConfig.bannerSlotFour != 0) {
            binding!!.adSlotFour.includeBanner.rootLayout.visibility = View.VISIBLE
            binding!!.adSlotFour.includeNative.rootLayout.visibility   = View.GONE
            BannerAds.showBanner(requireActivity(),binding!!.adSlotFour.includeBanner,AdConfig.bannerSlotFour,false)
        }else if(AdConfig.nativeSlotFour != 0) {
            binding!!.adSlotFour.includeBanner.rootLayout.visibility = View.GONE
            binding!!.adSlotFour.includeNative.rootLayout.visibility   = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(),binding!!.adSlotFour.includeNative,AdConfig.nativeSlotFour,false)
        }

        if(AdConfig.bannerSlotFive != 0) {
            binding!!.adSlotFive.includeBanner.rootLayout.visibility = View.VISIBLE
            binding!!.adSlotFive.includeNative.rootLayout.visibility   = View.GONE
            BannerAds.showBanner(requireActivity(),binding!!.adSlotFive.includeBanner,AdConfig.bannerSlotFive,false)
        }else if(AdConfig.nativeSlotFive != 0) {
            binding!!.adSlotFive.includeBanner.rootLayout.visibility = View.GONE
            binding!!.adSlotFive.includeNative.rootLayout.visibility   = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(),binding!!.adSlotFive.includeNative,AdConfig.nativeSlotFive,false)
        }

        if(AdConfig.bannerSlotSix != 0) {
            binding!!.adSlotSix.includeBanner.rootLayout.visibility = View.VISIBLE
            binding!!.adSlotSix.includeNative.rootLayout.visibility   = View.GONE
            BannerAds.showBanner(requireActivity(),binding!!.adSlotSix.includeBanner,AdConfig.bannerSlotSix,false)
        }else if(AdConfig.nativeSlotSix != 0) {
            binding!!.adSlotSix.includeBanner.rootLayout.visibility = View.GONE
            binding!!.adSlotSix.includeNative.rootLayout.visibility   = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(),binding!!.adSlotSix.includeNative,AdConfig.nativeSlotSix,false)
        }

        if(AdConfig.bannerSlotSeven != 0) {
            binding!!.adSlotSeven.includeBanner.rootLayout.visibility = View.VISIBLE
            binding!!.adSlotSeven.includeNative.rootLayout.visibility   = View.GONE
            BannerAds.showBanner(requireActivity(),binding!!.adSlotSeven.includeBanner,AdConfig.bannerSlotSeven,false)
        }else if(AdConfig.nativeSlotSeven != 0) {
            binding!!.adSlotSeven.includeBanner.rootLayout.visibility = View.GONE
            binding!!.adSlotSeven.includeNative.rootLayout.visibility   = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(),binding!!.adSlotSeven.includeNative,AdConfig.nativeSlotSeven,false)
        }

        // A new AppViewModel is created here and its liveData observed with viewLifecycleOwner, so
        // the observer is removed when the view is destroyed; the instance is not kept in a field.
        AppViewModel().liveData.observe(viewLifecycleOwner,FunctionObserver())

        // The character list is rebuilt only when remoteCharacters is non-empty: charactersList is
        // cleared and refilled with one CharactersModel per entry of characterDataList, in the
        // same order; otherwise it is left as it was.
        if (AdFlags.remoteCharacters.isNotEmpty()) {
            AdFlags.charactersList.clear()
            for (item in AdFlags.characterDataList) {
                AdFlags.charactersList.add(
                    CharactersModel(
                        item.image_url,
                        item.name,
                        item.is_ad,
                        item.is_premium
                    )
                )
            }
        }

        // A flag must equal exactly 1 to show its view; 0, 2 or any other value sets it to GONE,
        // which also removes it from the layout.
        currentBinding.apply {
            layoutMenuFour.visibility = if(AdConfig.showMenuFour == 1) View.VISIBLE else View.GONE
            premiumCardThree.visibility = if(AdConfig.showPremiumCardThree == 1) View.VISIBLE else View.GONE
            ivMenuIcon.visibility = if(AdConfig.showMenuIcon == 1) View.VISIBLE else View.GONE
            premiumCardFour.visibility = if(AdConfig.showPremiumCardFour == 1) View.VISIBLE else View.GONE
            premiumCardOne.visibility = if(AdConfig.showPremiumCardOne == 1) View.VISIBLE else View.GONE
            premiumCardTwo.visibility = if(AdConfig.showPremiumCardTwo == 1) View.VISIBLE else View.GONE
            premiumCardFive.visibility = if(AdConfig.showPremiumCardFive == 1) View.VISIBLE else View.GONE
        }

        // One Bundle instance is handed to both CallTypeClickListeners, so anything one of them
        // puts into it is visible to the other.
        val bundle = Bundle()

        currentBinding.layoutMenuThree.setOnClickListener(CallTypeClickListener(this, bundle, 0))
        currentBinding.layoutMenuOne.setOnClickListener(CallTypeClickListener(this, bundle, 1))
        currentBinding.layoutMenuTwo.setOnClickListener(HomeClickListener(this, 9))

        currentBinding.layoutMenuFour.setOnClickListener(HomeClickListener(this, 10))
        currentBinding.ivMenuIcon.setOnClickListener(HomeClickListener(this, 11))

        // Card five is wired and styled inline with the same steps as the setupPlanCard methods;
        // its listeners get 3, 4, 5 and 4.
        binding!!.tvExtraLinkFive.setOnClickListener(HomeClickListener(this, 3))
        val privacyTargetUrl = AdConfig.privacyPolicyUrl.ifEmpty { getString(R.string.privacy_link) }
        binding!!.tvPrivacyFive.setOnClickListener(LinkClickListener(privacyTargetUrl, this, 4))


        val termsTargetUrl = AdConfig.termsUrl.ifEmpty { getString(R.string.terms_link) }
        binding!!.tvTermsFive.setOnClickListener(LinkClickListener(termsTargetUrl, this, 5))

        binding!!.btnContinueFive.setOnClickListener(HomeClickListener(this, 4))

        // Same all-or-nothing gradient for premiumCardFive: one bad color string skips the
        // gradient and logs the message.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.planselected)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.planunselected)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.planselected)

            val startColor = if (AdConfig.premiumStartColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStartColor) else defaultStartColor
            val endColor = if (AdConfig.premiumEndColor.isNotEmpty()) Color.parseColor(AdConfig.premiumEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.premiumStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.premiumStrokeColor) else defaultStrokeColor
            // Card five uses the same premium* keys and defaults, so a premiumCornerRadius of 0
            // still means 40 pixels here.
            val radius = if (AdConfig.premiumCornerRadius != 0) AdConfig.premiumCornerRadius.toFloat() else 40f
            val strokeWidth = if (AdConfig.premiumStrokeWidth != 0) AdConfig.premiumStrokeWidth else 2

            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(strokeWidth, strokeColor)
            }

            binding!!.premiumCardFive.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting Premium background: ${e.message}")
        }


        // The same label override as the other cards; an empty continueButtonText keeps the
        // fragments_three_btn_text resource.
        val defaultMainBtnText = requireContext().getString(R.string.fragments_three_btn_text)
        val remoteMainBtnText = AdConfig.continueButtonText

        binding!!.tvContinueFive.text = remoteMainBtnText.ifEmpty { defaultMainBtnText }

        val defaultLinkColor = requireContext().getColor(R.color.linkcolor)
        val remoteLinkColor = AdConfig.linkTextColor
        // Link color resolution matches the other cards, so an unparsable value gives linkcolor
        // for the privacy, terms and extra links of card five.
        val linkTextColor = if (remoteLinkColor.isEmpty()) defaultLinkColor else try { Color.parseColor(remoteLinkColor) } catch (e: IllegalArgumentException) { defaultLinkColor }

        binding!!.tvPrivacyFive.setTextColor(linkTextColor)
        binding!!.tvTermsFive.setTextColor(linkTextColor)
        binding!!.tvExtraLinkFive.setTextColor(linkTextColor)

        val defaultDescColor = requireContext().getColor(R.color.linkcolor)
        val remoteDescColor = AdConfig.descriptionTextColor
        val descriptionTextColor = if (remoteDescColor.isEmpty()) defaultDescColor else try { Color.parseColor(remoteDescColor) } catch (e: IllegalArgumentException) { defaultDescColor }

        binding!!.tvDescriptionFive.setTextColor(descriptionTextColor)

        val defaultMainBtnTextColor = requireContext().getColor(R.color.linkcolor)
        val remoteMainBtnTextColor = AdConfig.continueTextColor
        val mainBtnTextColor = if (remoteMainBtnTextColor.isNotEmpty()) try { Color.parseColor(remoteMainBtnTextColor) } catch (e: IllegalArgumentException) { defaultMainBtnTextColor } else defaultMainBtnTextColor

        binding!!.tvContinueFive.setTextColor(mainBtnTextColor)

        // Continue button of card five, with the fixed 2-pixel stroke and 60-pixel default radius
        // used by every card's button.
        try {
            val defaultStartColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)
            val defaultEndColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt2)
            val defaultStrokeColor = ContextCompat.getColor(requireContext(), R.color.plansseleceddtxt)

            val startColor = if (AdConfig.continueStartColor.isNotEmpty()) Color.parseColor(AdConfig.continueStartColor) else defaultStartColor
            val endColor = if (AdConfig.continueEndColor.isNotEmpty()) Color.parseColor(AdConfig.continueEndColor) else defaultEndColor
            val strokeColor = if (AdConfig.continueStrokeColor.isNotEmpty()) Color.parseColor(AdConfig.continueStrokeColor) else defaultStrokeColor
            val radius = if (AdConfig.continueCornerRadius != 0) AdConfig.continueCornerRadius.toFloat() else 60f


            val customBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
                cornerRadius = radius
                setStroke(2, strokeColor)
            }

            binding!!.btnContinueFive.background = customBackground
        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting ad view background: ${e.message}")
        }

        // Card five is set up first, so the first time the view is created trialPrice is still
        // empty here, and if both offer lookups fail the fallback message shows no price.
        try {
            trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            binding!!.tvDescriptionFive.text = "Free for 3 Days, then $trialPrice/week. Auto-renew, Cancel anytime before trial ends to avoid charges."
        } catch (e: Exception) {
            try {
                trialPrice = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            }catch (e: Exception){}
            // As on the other cards, the suffix is computed whenever the fallback runs, even when
            // the price lookup above failed and left an older price.
            trialPeriod = formatTrialPeriod(BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString())
            val message = "You've enjoyed your free trial. Upgrade to Premium for just $trialPrice$trialPeriod. Your subscription will renew automatically."
            binding!!.tvDescriptionFive.text = message
        }

        // The other cards are set up in this order after card five; since they share trialPrice, a
        // card whose lookups all fail shows the price left by the card before it in this sequence.
        setupPlanCardThree()
        setupPlanCardTwo()
        setupPlanCardOne()
        setupPlanCardFour()
    }

    /**
     * Starts the in-app update check at most once while AdFlags.isInAppUpdateShown remains true,
     * then may ask for notification permission; both steps run only when no billing query is in
     * progress.
     */
    override fun onStart() {
        super.onStart()
        Log.i("onStartLogs","OnStart Called")
       // Skipped while BillingHelper.isQueryInProgress is true; a later onStart can still run the
       // check, because the session flag is not set on this path.
       if (!BillingHelper.isQueryInProgress) {
           Log.d("inAppUpdateLogs", "In App Update Method is called...!")

           // The flag lives in AdFlags rather than in this fragment, so it survives the fragment
           // being recreated.
           val isInAppUpdate = AdFlags.isInAppUpdateShown
           if (isInAppUpdate) {
               Log.d("inAppUpdateLogs", " [Returning] InApp Shown For this Session...!")
           } else {
               // The flag is set before the request is made, so another onStart in the same
               // session returns early even if this request fails.
               AdFlags.isInAppUpdateShown = true
               val task = appUpdateManager.getAppUpdateInfo()
               // Failure and success are handled by separate listeners on the same task; on
               // success a CallbackListener built with 0 receives the update info.
               task.addOnFailureListener(
                   UpdateFailureListener(this, 1)
               )

               task.addOnSuccessListener(
                   CallbackListener(0, UpdateDialogCallback(this, 0))
               )

               // An InstallStateHandler is registered for install state updates, once per session
               // because it sits behind the same flag, and the registration is made while holding
               // the appUpdateManager monitor.
               val installStateHandler = InstallStateHandler(this)
               synchronized(appUpdateManager) {
                   appUpdateManager.registerListener(installStateHandler)
               }
           }
       }
        if(!BillingHelper.isQueryInProgress) {
            // Notification permission is requested only when AdConfig.askNotificationPermission is
            // exactly 1 and no billing query is running.
            if(AdConfig.askNotificationPermission == 1) {
                val activity = requireActivity()


                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // versions skip the request; Dexter checks the permission, reports the outcome to
                // PermissionDialogListener and sends errors to CallbackHub.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(activity)
                        .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                        .withListener(PermissionDialogListener(activity))
                        .withErrorListener(CallbackHub(5))
                        .check()
                }
            }
        }

    }
}
