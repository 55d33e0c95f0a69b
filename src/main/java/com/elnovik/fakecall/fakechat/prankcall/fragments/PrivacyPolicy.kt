/*
 * Shows the privacy consent screen, places a banner or native ad according to AdConfig and turns
 * part of the disclaimer into a link to the privacy page. Accepting, by the continue button or by
 * system back, stores the privacyKey flag and goes to the start screen if the intro was already
 * passed, otherwise to the intro with calledFrom set to Privacy. onStart may ask for the
 * notification permission, and onViewCreated logs an analytics event and loads the intro flag that
 * both exits read.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.InterstitialAdManager
import app.ads.BannerAdBinding
import app.call.TermsLinkSpan
import app.callalert.PermissionDialogListener
import common.IncludeBinding
import app.json.AdConfig
import app.binding.LayoutBinding
import app.ads.NativeAdBinding
import androidx.viewbinding.ViewBindings
import androidx.activity.addCallback
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import app.settings.SettingsStore
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.GradientTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter

class PrivacyPolicy : Fragment() {
    private var binding: LayoutBinding? = null
    /**
     * Read from introKey in onViewCreated and used by both exits to choose the next destination.
     */
    private var introPassed = false
    /**
     * Assigned in onViewCreated; the back callback in onResume uses it, which works because
     * onResume runs after the view is created.
     */
    lateinit var tinyDB: SettingsStore
    var isFromSettings = false
    private var fullText = ""
    private var linkText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_privacy_policy, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // The top include holds the native ad and the bottom include holds the banner, as the ad
        // setup in onViewCreated expects.
        val firstInclude = IncludeBinding.bind(requireChild<View>(R.id.adSlotTop))
        requireChild<ConstraintLayout>(R.id.clPrivacyCard)
        requireChild<ConstraintLayout>(R.id.clPrivacyContent)
        val continueButton = requireChild<TextView>(R.id.btnContinue)
        requireChild<GradientTextView>(R.id.gradientTitle)
        val termsText = requireChild<TextView>(R.id.termsText)
        requireChild<TextView>(R.id.tvSubheading)
        val secondInclude = IncludeBinding.bind(requireChild<View>(R.id.adSlotBottom))

        val root = view as ConstraintLayout
        binding = LayoutBinding(root, firstInclude, continueButton, termsText, secondInclude, 6)
        return root
    }

    override fun onResume() {
        super.onResume()
        // System back does the same as the continue button, so leaving this screen either way
        // records that privacy was accepted.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            tinyDB.putBoolean("privacyKey", true)
            if (introPassed) {
                findNavController().navigate(R.id.action_privacy_to_on_start_fragment)
            } else {
                findNavController().navigate(
                    R.id.action_privacy_to_intro,
                    bundleOf("calledFrom" to "Privacy")
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The permission request is skipped while an interstitial is showing, and it only runs
        // from API 33 because POST_NOTIFICATIONS is a runtime permission only from that level;
        // Dexter errors go to an empty listener.
        if (!InterstitialAdManager.isAdShown) {
            when (AdConfig.notificationPermission) {
                1 -> {
                    val activity = requireActivity()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Dexter.withContext(activity)
                            .withPermissions("android.permission.POST_NOTIFICATIONS")
                            .withListener(PermissionDialogListener(activity))
                            .withErrorListener { }
                            .check()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // A failure to log the screen event is ignored so it cannot stop the screen from being set
        // up.
        try {
            val analytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            params.putString("EventName", "Privacy_Screen")
            analytics.logEvent("Privacy_Screen", params)
        } catch (ignored: Exception) {
        }

        val binding = binding!!

        tinyDB =
            SettingsStore(requireContext())

        // Decides where both exits navigate: true goes to the start screen, false goes to the
        // intro.
        introPassed = tinyDB.isEnabled("introKey")

        Log.d("splashLogs", "[Privacy Screen] Intro Passed: $introPassed")

        // The primary placements pick one slot: a nonzero banner placement wins, otherwise a
        // nonzero native placement; when both are 0 the slot visibility is left as laid out.
        when {
            AdConfig.bannerPlacement != 0 -> {
                (((binding.secondInclude as IncludeBinding).banner as BannerAdBinding).root as ConstraintLayout)
                    .visibility = View.VISIBLE
                (((binding.firstInclude as IncludeBinding).nativeAd as NativeAdBinding).root as ConstraintLayout)
                    .visibility = View.GONE
                BannerAds.showBanner(
                    requireActivity(),
                    (binding.secondInclude as IncludeBinding).banner as BannerAdBinding,
                    AdConfig.bannerPlacement,
                    false
                )
            }

            AdConfig.nativePlacement != 0 -> {
                (((binding.secondInclude as IncludeBinding).banner as BannerAdBinding).root as ConstraintLayout)
                    .visibility = View.GONE
                (((binding.firstInclude as IncludeBinding).nativeAd as NativeAdBinding).root as ConstraintLayout)
                    .visibility = View.VISIBLE
                NativeAdPresenter.loadNativeAd(
                    requireActivity(),
                    (binding.firstInclude as IncludeBinding).nativeAd as NativeAdBinding,
                    AdConfig.nativePlacement,
                    false
                )
            }
        }
        when {
            // Runs after the primary choice and can override its visibility; for example
            // bannerPlacement 3 with secondaryNativePlacement 5 ends with the banner hidden and
            // the native slot shown, though showBanner was already called.
            AdConfig.secondaryBannerPlacement != 0 -> {
                (((binding.secondInclude as IncludeBinding).banner as BannerAdBinding).root as ConstraintLayout)
                    .visibility = View.VISIBLE
                (((binding.firstInclude as IncludeBinding).nativeAd as NativeAdBinding).root as ConstraintLayout)
                    .visibility = View.GONE
                BannerAds.showBanner(
                    requireActivity(),
                    (binding.secondInclude as IncludeBinding).banner as BannerAdBinding,
                    AdConfig.secondaryBannerPlacement,
                    false
                )
            }

            AdConfig.secondaryNativePlacement != 0 -> {
                (((binding.secondInclude as IncludeBinding).banner as BannerAdBinding).root as ConstraintLayout)
                    .visibility = View.GONE
                (((binding.firstInclude as IncludeBinding).nativeAd as NativeAdBinding).root as ConstraintLayout)
                    .visibility = View.VISIBLE
                NativeAdPresenter.loadNativeAd(
                    requireActivity(),
                    (binding.firstInclude as IncludeBinding).nativeAd as NativeAdBinding,
                    AdConfig.secondaryNativePlacement,
                    false
                )
            }
        }

        // An empty configured URL falls back to the URL kept in the app's string resources.
        var url = AdConfig.privacyUrl
        if (url.isEmpty()) {
            url = getString(app.R.string.privacy_url)
        }
        fullText = getString(R.string.terms_disclaimer)
        linkText = getString(R.string.privacy_text)

        val ss = SpannableString(fullText)
        val myTextClickableSpan: TermsLinkSpan = TermsLinkSpan(url, this)
        // indexOf gives -1 when the link text is not in the disclaimer, so setSpan throws, the
        // exception is caught and the text shows without a link; for example with the full text
        // "Read our Privacy Policy" and link text "Privacy Policy" the span covers 9 to 23.
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length
        try {
            ss.setSpan(myTextClickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (ignored: Exception) {
        }

        val termsText = binding.termsText as TextView
        termsText.text = ss
        // Without LinkMovementMethod taps on the text would not reach TermsLinkSpan.
        termsText.movementMethod = LinkMovementMethod.getInstance()

        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        val continueButton = binding.continueButton as TextView
        continueButton.startAnimation(anim)

        // The flag is written before navigating, so the stored privacyKey is already true by the
        // time the next destination is shown.
        continueButton.setOnClickListener {
            tinyDB.putBoolean("privacyKey", true)
            if (introPassed) {
                findNavController().navigate(R.id.action_privacy_to_on_start_fragment)
            } else {
                findNavController().navigate(
                    R.id.action_privacy_to_intro,
                    bundleOf("calledFrom" to "Privacy")
                )
            }
        }
    }
}
