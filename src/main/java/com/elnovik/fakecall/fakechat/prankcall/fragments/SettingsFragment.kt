/*
 * Builds the settings screen by binding its views by hand into a SettingsBinding and then wiring
 * ads, saved toggles and click handlers onto them. onCreateView looks up every required child and
 * fails with the name of the first one missing. onViewCreated dereferences that binding, logs an
 * analytics event, fills two ad slots, restores three switch states from SettingsStore and
 * attaches listeners that each receive an index. onResume starts notificationDelay and registers a
 * back-press handler, so onCreateView must have set binding before onViewCreated runs.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import androidx.viewbinding.ViewBindings
import app.binding.MediaItemBinding
import app.binding.SettingsBinding
import app.call.ButtonClickRelay
import app.call.FragmentActionHandler
import app.call.notificationDelay
import app.call.SettingsRowListener
import app.call.SettingsToggleListener
import app.ads.NativeAdBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import androidx.activity.addCallback
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import app.settings.SettingsStore
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.BannerAdBinding
import common.IncludeBinding
import kotlinx.coroutines.launch
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.R

/**
 * Toggle fields are overwritten from SettingsStore in onViewCreated, so their false defaults only
 * hold before that.
 */
class SettingsFragment : Fragment() {
    var flashlightOn = false  // Mặc định đèn flash tắt
    var soundOn = false  // Mặc định âm thanh tắt
    var vibrationOn = false  // Mặc định rung tắt
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tinyDB: SettingsStore
    /**
     * Stays null until every lookup in onCreateView succeeds; nothing here resets it.
     */
    var binding: SettingsBinding? = null

    /**
     * The labelled run block lets any failed lookup jump straight to the throw, so a view is
     * returned only when all children exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_settings, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.ivBack
        run bind@{
            val backButton = ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView? ?: return@bind
            // id is updated before each lookup, so the exception names the view that failed; if
            // adSlotTop is absent, the message carries the resource name of adSlotTop.
            id = R.id.adSlotTop
            val bannerIncludeView = ViewBindings.findChildViewById<View>(view, R.id.adSlotTop) ?: return@bind
            val bannerInclude = IncludeBinding.bind(bannerIncludeView)
            id = R.id.callNotificationLayout
            val mediaItemView = ViewBindings.findChildViewById<View>(view, R.id.callNotificationLayout) ?: return@bind
            val mediaItem = MediaItemBinding.bind(mediaItemView)
            id = R.id.cardSettings
            // The card and the five row icons are only checked for presence; they are not passed
            // into SettingsBinding.
            ViewBindings.findChildViewById(view, R.id.cardSettings) as CardView? ?: return@bind
            id = R.id.ivRowOneIcon
            ViewBindings.findChildViewById(view, R.id.ivRowOneIcon) as ImageView? ?: return@bind
            id = R.id.ivRowTwoIcon
            ViewBindings.findChildViewById(view, R.id.ivRowTwoIcon) as ImageView? ?: return@bind
            id = R.id.ivRowThreeIcon
            ViewBindings.findChildViewById(view, R.id.ivRowThreeIcon) as ImageView? ?: return@bind
            id = R.id.ivRowFourIcon
            ViewBindings.findChildViewById(view, R.id.ivRowFourIcon) as ImageView? ?: return@bind
            id = R.id.ivRowFiveIcon
            ViewBindings.findChildViewById(view, R.id.ivRowFiveIcon) as ImageView? ?: return@bind
            id = R.id.premiumAnimation
            val animationView = ViewBindings.findChildViewById(view, R.id.premiumAnimation) as LottieAnimationView? ?: return@bind
            id = R.id.flashlightSwitch
            val flashlightSwitch = ViewBindings.findChildViewById(view, R.id.flashlightSwitch) as Switch? ?: return@bind
            id = R.id.soundSwitch
            val soundSwitch = ViewBindings.findChildViewById(view, R.id.soundSwitch) as Switch? ?: return@bind
            id = R.id.vibrationSwitch
            val vibrationSwitch = ViewBindings.findChildViewById(view, R.id.vibrationSwitch) as Switch? ?: return@bind
            id = R.id.adSlotBottom
            val adIncludeView = ViewBindings.findChildViewById<View>(view, R.id.adSlotBottom) ?: return@bind
            val adInclude = IncludeBinding.bind(adIncludeView)
            id = R.id.rowOne
            val rowOne = ViewBindings.findChildViewById(view, R.id.rowOne) as TextView? ?: return@bind
            id = R.id.rowTwo
            val rowTwo = ViewBindings.findChildViewById(view, R.id.rowTwo) as TextView? ?: return@bind
            id = R.id.rowThree
            val rowThree = ViewBindings.findChildViewById(view, R.id.rowThree) as TextView? ?: return@bind
            id = R.id.rowFour
            val rowFour = ViewBindings.findChildViewById(view, R.id.rowFour) as TextView? ?: return@bind
            id = R.id.rowFive
            val rowFive = ViewBindings.findChildViewById(view, R.id.rowFive) as TextView? ?: return@bind
            id = R.id.dividerOne
            val dividerOne = ViewBindings.findChildViewById<View>(view, R.id.dividerOne) ?: return@bind
            id = R.id.dividerTwo
            val dividerTwo = ViewBindings.findChildViewById<View>(view, R.id.dividerTwo) ?: return@bind
            id = R.id.dividerThree
            val dividerThree = ViewBindings.findChildViewById<View>(view, R.id.dividerThree) ?: return@bind
            id = R.id.dividerFour
            val dividerFour = ViewBindings.findChildViewById<View>(view, R.id.dividerFour) ?: return@bind
            id = R.id.dividerFive
            val dividerFive = ViewBindings.findChildViewById<View>(view, R.id.dividerFive) ?: return@bind
            // Assumes the inflated layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = SettingsBinding(
                root,
                backButton, bannerInclude, mediaItem, animationView,
                flashlightSwitch, soundSwitch, vibrationSwitch, adInclude,
                rowOne, rowTwo, rowThree, rowFour, rowFive,
                dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive
            )
            // Returns from onCreateView itself, since run is inline, skipping the throw below.
            return root
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if onCreateView did not build the binding.
        val binding = binding!!
        val context = requireContext()

        // Any exception while logging is swallowed, so the screen still sets up when analytics
        // fails.
        try {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("EventName", "SettingScreen")
            firebaseAnalytics?.logEvent("SettingScreen", bundle)
        } catch (ignored: Exception) {

        }
        // Leaves fullscreen mode and applies the status bar colour; skipped when no activity is
        // attached.
        activity?.window?.let { w ->
            w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            w.statusBarColor = resources.getColor(R.color.status_bar_color, null)
        }

        // The promo animation shows only when promoEnabled is exactly 1; any other value hides it.
        if (AdConfig.promoEnabled==1){
            binding.animationView.visibility = View.VISIBLE

        }
        else{
            binding.animationView.visibility = View.GONE
        }

        // Created here, ahead of the reads of the saved switch states.
        tinyDB = SettingsStore(requireContext())

        // Each slot prefers a banner and falls back to a native ad; with topBannerAdId 0 and
        // topNativeAdId 5, the banner is hidden and the native view is shown and loaded with 5.
        // When both ids are 0, neither view's visibility is touched.
        if (AdConfig.topBannerAdId != 0) {
            ((binding.adInclude.includeBanner as BannerAdBinding).root as ConstraintLayout).visibility = View.VISIBLE
            ((binding.adInclude.includeNative as NativeAdBinding).root as ConstraintLayout).visibility = View.GONE

            BannerAds.showBanner(
                requireActivity(),
                binding.adInclude.includeBanner as BannerAdBinding,
                AdConfig.topBannerAdId,
                false
            )
        } else if (AdConfig.topNativeAdId != 0) {
            ((binding.adInclude.includeBanner as BannerAdBinding).root as ConstraintLayout).visibility = View.GONE
            ((binding.adInclude.includeNative as NativeAdBinding).root as ConstraintLayout).visibility = View.VISIBLE

            NativeAdPresenter.loadNativeAd(
                requireActivity(),
                binding.adInclude.includeNative as NativeAdBinding,
                AdConfig.topNativeAdId,
                false
            )
        }

        // Same banner-then-native choice for the second include, driven by the bottom ad ids.
        if (AdConfig.bottomBannerAdId != 0) {
            ((binding.bannerInclude.includeBanner as BannerAdBinding).root as ConstraintLayout).visibility = View.VISIBLE
            ((binding.bannerInclude.includeNative as NativeAdBinding).root as ConstraintLayout).visibility = View.GONE
            BannerAds.showBanner(
                requireActivity(),
                binding.bannerInclude.includeBanner as BannerAdBinding,
                AdConfig.bottomBannerAdId,
                false
            )
        } else if (AdConfig.bottomNativeAdId != 0) {
            ((binding.bannerInclude.includeBanner as BannerAdBinding).root as ConstraintLayout).visibility = View.GONE
            ((binding.bannerInclude.includeNative as NativeAdBinding).root as ConstraintLayout).visibility = View.VISIBLE

            NativeAdPresenter.loadNativeAd(
                requireActivity(),
                binding.bannerInclude.includeNative as NativeAdBinding,
                AdConfig.bottomNativeAdId,
                false
            )
        }


        // The fields mirror the stored flags under these keys, so the switches open in their saved
        // positions.
        flashlightOn = tinyDB.isEnabled("flashlight_key")
        soundOn = tinyDB.isEnabled("sound_key")
        vibrationOn = tinyDB.isEnabled("vibration_key")

        // Set the initial states of the buttons based on saved values
        binding.flashlightSwitch.isChecked = flashlightOn
        binding.soundSwitch.isChecked = soundOn
        binding.vibrationSwitch.isChecked = vibrationOn

        // Set click listeners for switch buttons; the index selects the action of the shared listener
        binding.flashlightSwitch.setOnClickListener(SettingsToggleListener(binding, 0))
        binding.soundSwitch.setOnClickListener(SettingsToggleListener(binding, 1))
        binding.vibrationSwitch.setOnClickListener(SettingsToggleListener(binding, 2))

        // Set click listeners for settings rows
        binding.rowOne.setOnClickListener(SettingsRowListener(this, binding, 0))
        // Indexes are local to each listener class: rowFour and rowFive take 1 and 2 of
        // SettingsRowListener, not their positions on screen.
        binding.rowFour.setOnClickListener(SettingsRowListener(this, binding, 1))
        binding.rowFive.setOnClickListener(SettingsRowListener(this, binding, 2))
        // ButtonClickRelay indexes 0 to 3 are spread over rowTwo, rowThree, the back button and
        // the animation.
        binding.rowTwo.setOnClickListener(ButtonClickRelay(this, 0))
        binding.rowThree.setOnClickListener(ButtonClickRelay(this, 1))

        // Handle back button click
        binding.backButton.setOnClickListener(ButtonClickRelay(this, 2))

        // Attached even when the animation was set to GONE above, in which case it cannot be
        // tapped.
        binding.animationView.setOnClickListener(ButtonClickRelay(this, 3))
    }


    override fun onResume() {
        super.onResume()

        // Guards the launch so it runs only while the fragment is attached to an activity.
        if (isAdded && activity != null) {
            // lifecycleScope cancels this coroutine when the fragment is destroyed.
            lifecycleScope.launch { notificationDelay(this@SettingsFragment) }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; it is
        // added again on every resume. The handler passes index 4 and the callback itself to
        // FragmentActionHandler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            FragmentActionHandler(this@SettingsFragment, 4).invoke(this)
        }
    }


}
