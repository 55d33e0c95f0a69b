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

class SettingsFragment : Fragment() {
    var flashlightOn = false  // Mặc định đèn flash tắt
    var soundOn = false  // Mặc định âm thanh tắt
    var vibrationOn = false  // Mặc định rung tắt
    lateinit var tinyDB: SettingsStore
    var binding: SettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the fragment attaches the returned root
        // itself.
        val view = layoutInflater.inflate(2131558482, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = 2131361904
        // Any missing view leaves this block through return@bind and reaches the throw below, with
        // id still holding the ID that failed. On success the method returns from inside the
        // block, so the throw runs only on failure.
        run bind@{
            val backButton = ViewBindings.findChildViewById(view, 2131361904) as ImageView? ?: return@bind
            id = 2131361920
            val bannerIncludeView = ViewBindings.findChildViewById<View>(view, 2131361920) ?: return@bind
            val bannerInclude = IncludeBinding.bind(bannerIncludeView)
            id = 2131361975
            val mediaItemView = ViewBindings.findChildViewById<View>(view, 2131361975) ?: return@bind
            val mediaItem = MediaItemBinding.bind(mediaItemView)
            id = 2131362057
            // These views are looked up only to check that they exist. The results are discarded,
            // but a missing one still aborts binding.
            ViewBindings.findChildViewById(view, 2131362057) as CardView? ?: return@bind
            id = 2131362222
            ViewBindings.findChildViewById(view, 2131362222) as ImageView? ?: return@bind
            id = 2131362223
            ViewBindings.findChildViewById(view, 2131362223) as ImageView? ?: return@bind
            id = 2131362224
            ViewBindings.findChildViewById(view, 2131362224) as ImageView? ?: return@bind
            id = 2131362226
            ViewBindings.findChildViewById(view, 2131362226) as ImageView? ?: return@bind
            id = 2131362227
            ViewBindings.findChildViewById(view, 2131362227) as ImageView? ?: return@bind
            id = 2131362660
            val animationView = ViewBindings.findChildViewById(view, 2131362660) as LottieAnimationView? ?: return@bind
            id = 2131362788
            val flashlightSwitch = ViewBindings.findChildViewById(view, 2131362788) as Switch? ?: return@bind
            id = 2131362789
            val soundSwitch = ViewBindings.findChildViewById(view, 2131362789) as Switch? ?: return@bind
            id = 2131362790
            val vibrationSwitch = ViewBindings.findChildViewById(view, 2131362790) as Switch? ?: return@bind
            id = 2131362849
            val adIncludeView = ViewBindings.findChildViewById<View>(view, 2131362849) ?: return@bind
            val adInclude = IncludeBinding.bind(adIncludeView)
            id = 2131362880
            val rowOne = ViewBindings.findChildViewById(view, 2131362880) as TextView? ?: return@bind
            id = 2131362882
            val rowTwo = ViewBindings.findChildViewById(view, 2131362882) as TextView? ?: return@bind
            id = 2131362893
            val rowThree = ViewBindings.findChildViewById(view, 2131362893) as TextView? ?: return@bind
            id = 2131362898
            val rowFour = ViewBindings.findChildViewById(view, 2131362898) as TextView? ?: return@bind
            id = 2131362902
            val rowFive = ViewBindings.findChildViewById(view, 2131362902) as TextView? ?: return@bind
            id = 2131362920
            val dividerOne = ViewBindings.findChildViewById<View>(view, 2131362920) ?: return@bind
            id = 2131362921
            val dividerTwo = ViewBindings.findChildViewById<View>(view, 2131362921) ?: return@bind
            id = 2131362923
            val dividerThree = ViewBindings.findChildViewById<View>(view, 2131362923) ?: return@bind
            id = 2131362924
            val dividerFour = ViewBindings.findChildViewById<View>(view, 2131362924) ?: return@bind
            id = 2131362925
            val dividerFive = ViewBindings.findChildViewById<View>(view, 2131362925) ?: return@bind
            // This assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            binding = SettingsBinding(
                root,
                backButton, bannerInclude, mediaItem, animationView,
                flashlightSwitch, soundSwitch, vibrationSwitch, adInclude,
                rowOne, rowTwo, rowThree, rowFour, rowFive,
                dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned in onCreateView, so it is non-null once that method has returned
        // normally.
        val binding = binding!!
        val context = requireContext()

        // Analytics failures are swallowed so that screen setup still runs.
        try {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("EventName", "SettingScreen")
            firebaseAnalytics?.logEvent("SettingScreen", bundle)
        } catch (ignored: Exception) {

        }
        // Clears fullscreen so the status bar shows, then colours it. This is skipped when there
        // is no activity or window.
        activity?.window?.let { w ->
            w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            w.statusBarColor = resources.getColor(2131100533, null)
        }

        // Only the exact value 1 shows the animation; any other value hides it.
        if (AdConfig.promoEnabled==1){
            binding.animationView.visibility = View.VISIBLE

        }
        else{
            binding.animationView.visibility = View.GONE
        }

        // tinyDB is lateinit and must be assigned here, before the reads below, or they throw
        // UninitializedPropertyAccessException.
        tinyDB = SettingsStore(requireContext())

        // A banner ID takes priority over a native ID, and 0 means no ad for that slot. If both
        // IDs are 0, neither include's visibility is touched, so both keep their layout defaults.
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

        // The same priority and 0 rule apply to the bottom slot as to the top one.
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


        // The switches use click listeners, not checked-change listeners, so setting isChecked
        // from these values below triggers none of them.
        flashlightOn = tinyDB.l("flashlight_key")
        soundOn = tinyDB.l("sound_key")
        vibrationOn = tinyDB.l("vibration_key")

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
        // Rows one, four and five share SettingsRowListener, each with its own index.
        binding.rowFour.setOnClickListener(SettingsRowListener(this, binding, 1))
        binding.rowFive.setOnClickListener(SettingsRowListener(this, binding, 2))
        // Rows two and three, the back button and the animation share ButtonClickRelay, and
        // indices 0 to 3 select their actions.
        binding.rowTwo.setOnClickListener(ButtonClickRelay(this, 0))
        binding.rowThree.setOnClickListener(ButtonClickRelay(this, 1))

        // Handle back button click
        binding.backButton.setOnClickListener(ButtonClickRelay(this, 2))

        binding.animationView.setOnClickListener(ButtonClickRelay(this, 3))
    }


    override fun onResume() {
        super.onResume()

        // The launch runs only while the fragment is attached. lifecycleScope cancels it when the
        // fragment is destroyed.
        if (isAdded && activity != null) {
            lifecycleScope.launch { notificationDelay(this@SettingsFragment) }
        }

        // This runs on every resume, not just the first. requireActivity throws
        // IllegalStateException if the fragment has no activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            FragmentActionHandler(this@SettingsFragment, 4).invoke(this)
        }
    }


}
