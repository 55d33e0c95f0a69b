/*
 * A fragment that shows a splash screen, picks which ad (if any) to show and then sends the user
 * to the next screen. In onViewCreated it starts a consent request and reads four persisted flags.
 * initAdsAndStartTimer sets up MobileAds, observes AdConfig.adsReady and starts a
 * SplashCountDownTimer. The private decision methods, reached from other classes through the
 * companion functions, read an ad priority from AdConfig and end in showContinueButton. That
 * method either reveals a continue button or calls navigateToNextScreen directly. The timer is
 * cancelled in onPause, onStop and onDestroyView, and rebuilt in onResume only after a pause.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import app.dispatch.TaskDispatcher

import app.call.ObserverAdapter
import app.call.SplashClickListener
import app.call.SplashAdsHandler
import app.call.SplashCountDownTimer
import app.call.CallbackFunction

import app.binding.FragmentSplashBinding

import common.IncludeBinding

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import androidx.activity.addCallback
import app.settings.SettingsStore
import com.elnovik.fakecall.fakechat.prankcall.AppApplicationClass
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.GradientTextView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.jvm.internal.Ref

import app.callalert.AdFlags
import app.ads.ConsentOrShowTask

import app.ads.InterstitialAdManager

import app.json.AdConfig

import app.db.AppDaoImpl

import app.navigation.NavigationHelper

class SplashFragment : Fragment() {
    /**
     * Assigned only in onCreateView and read with !! everywhere, so the methods that touch it must
     * run while the view exists.
     */
    var binding: FragmentSplashBinding? = null
    /**
     * These three flags come from SettingsStore in onViewCreated and stay false until then; they
     * decide which onboarding screen navigateToNextScreen opens.
     */
    var privacyAccepted = false
    var languageSelected = false
    var introShown = false
    /**
     * Nothing shown here sets this, so it stays false unless outside code changes it, and every ad
     * branch then falls through to the no-ads path.
     */
    var adsAllowed = false
    /**
     * Cancelling before the first assignment throws UninitializedPropertyAccessException, which is
     * why every lifecycle cancel is wrapped in try.
     */
    lateinit var timer: CountDownTimer
    /**
     * Becomes true once navigateToNextScreen shows an interstitial; later decision calls then skip
     * the ad logic and continue without ads.
     */
    var adShown = false
    var adsInitialized = false
    var wasPaused = false
    /**
     * Passed to the restarted timer in onResume; the shown code never changes it from 0.
     */
    var pausedTimeMillis: Long = 0
    lateinit var tinyDB: SettingsStore
    /**
     * Defaults to true and is overwritten in onViewCreated; it selects which continue-button mode
     * from AdConfig applies.
     */
    var firstTimeFlow = true

    val logTag = "splashLogs"

    /**
     * Runs its setup once per fragment, guarded by adsInitialized, but creates and starts a fresh
     * timer on every call that gets past the guard. If the fragment is not added, setup is skipped
     * and adsInitialized stays false, so a later call can retry. Both the SDK setup and the
     * observer registration swallow exceptions, and adsInitialized is still set afterwards.
     */
    fun initAdsAndStartTimer() {
        if (adsInitialized) return
        if (isAdded) {
            try {
                val app = requireContext().applicationContext as? AppApplicationClass
                val consentActivity = context
                if (consentActivity != null) {
                    try {
                        // SDK failures here are ignored so that the observer and the timer below
                        // are still set up.
                        MobileAds.initialize(consentActivity)
                        val configuration = RequestConfiguration.Builder()
                            .setTestDeviceIds(
                                listOf(
                                    "YOUR_TEST_DEVICE_ID_1",
                                    "YOUR_TEST_DEVICE_ID_2",
                                    "YOUR_TEST_DEVICE_ID_3",
                                    "YOUR_TEST_DEVICE_ID_4",
                                    "YOUR_TEST_DEVICE_ID_5",
                                    "YOUR_TEST_DEVICE_ID_6"
                                )
                            )
                            .build()
                        MobileAds.setRequestConfiguration(configuration)
                    } catch (_: Exception) {
                    }
                }

                // Shared mutable counter handed to SplashAdsHandler; IntRef starts at 0.
                val observerState = Ref.IntRef()
                if (isAdded) {
                    val adsHandler = SplashAdsHandler(this, observerState, app, 0)
                    // Reading viewLifecycleOwner throws when no view exists; the outer catch
                    // absorbs that, and the observation ends when the view is destroyed.
                    AdConfig.adsReady.observe(viewLifecycleOwner, ObserverAdapter(2, adsHandler))
                }

            } catch (_: Exception) {
            }

            adsInitialized = true
        }

        // Assigned outside the isAdded check, so the timer runs even when ad setup was skipped.
        timer = SplashCountDownTimer(this)
        timer.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so no container layout params are applied to
        // the root.
        val view = layoutInflater.inflate(R.layout.fragment_splash, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = R.id.ivAppLogo
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivAppLogo) != null) {
            id = R.id.adSlotTop
            val topInclude = ViewBindings.findChildViewById<View>(view, R.id.adSlotTop)
            if (topInclude != null) {
                val topBinding = IncludeBinding.bind(topInclude)
                id = R.id.clSplashContent
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clSplashContent) != null) {
                    id = R.id.continueLayout
                    val continueLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.continueLayout)
                    if (continueLayout != null) {
                        id = R.id.continueBut
                        val continueBut = ViewBindings.findChildViewById<TextView>(view, R.id.continueBut)
                        if (continueBut != null) {
                            id = R.id.gradientTitle
                            if (ViewBindings.findChildViewById<GradientTextView>(view, R.id.gradientTitle) != null) {
                                id = R.id.splashProgress
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.splashProgress)
                                if (progressBar != null) {
                                    id = R.id.tvSubheading
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvSubheading) != null) {
                                        id = R.id.adSlotBottom
                                        val bottomInclude = ViewBindings.findChildViewById<View>(view, R.id.adSlotBottom)
                                        if (bottomInclude != null) {
                                            val bottomBinding = IncludeBinding.bind(bottomInclude)
                                            // The root must be a ConstraintLayout or this cast
                                            // throws ClassCastException.
                                            val root = view as ConstraintLayout
                                            binding = FragmentSplashBinding(
                                                root,
                                                topBinding,
                                                continueLayout,
                                                continueBut,
                                                progressBar,
                                                bottomBinding
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, for example a missing adSlotBottom gives its resource
        // name in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Makes an early ad decision when called from outside the fragment. Priority comes from
     * AdConfig, using the returning-user value once introShown is true. It returns without
     * navigating when the chosen ad isn't ready, leaving the timer running.
     */
    private fun showAdsAndContinue() {
        Log.v(logTag, "showAdsAndContinueCalled...!")

        // An interstitial was already shown, so only the no-ads continue is offered.
        if (adShown) {
            timer.cancel()
            Log.d(logTag, "showAdsAndContinue: Ad Shown")
            showContinueButton(false, true)
        } else if (isAdded) {
            try {
                val activityContext = requireActivity()
                val context = requireContext()
                val showAdsPriority = if (introShown) {
                    AdConfig.adsPriorityReturningUser
                } else {
                    AdConfig.adsPriorityNewUser
                }

                Log.i(logTag, "showAdsAndContinue: AdsPriority is: $showAdsPriority")
                // Priority 0 with adsAllowed false matches none of the branches below except else,
                // which also continues without ads.
                if (showAdsPriority == 0 && adsAllowed) {
                    timer.cancel()
                    Log.i(logTag, "showAdsAndContinue: Show No Ads...!")
                    showContinueButton(false, true)
                } else if (showAdsPriority == 1) {
                    // A loaded interstitial that ads are not allowed for falls through to the log
                    // below with nothing shown.
                    if (InterstitialAdManager.interstitialAd != null) {
                        if (adsAllowed) {
                            timer.cancel()
                            binding!!.progressBar.visibility = View.GONE
                            showContinueButton(false, false)
                            return
                        }
                    } else {
                        // Starts a load so that the interstitial may be ready when the timer
                        // finishes.
                        InterstitialAdManager.loadInterstitialAd(context)
                    }
                    adShown = false
                    Log.e(logTag, "Interstitial Ad Not Available...!")
                } else if (showAdsPriority == 2) {
                    val app = activityContext.applicationContext as AppApplicationClass
                    if (app.isAdAvailable() && adsAllowed) {
                        timer.cancel()
                        binding!!.progressBar.visibility = View.GONE
                        Log.e(logTag, "AppOpen Ad Available...!")
                        // Arguments are (showAppOpen, withoutAds), so true/false means show the
                        // app-open ad.
                        showContinueButton(true, false)
                    } else {
                        adShown = false
                        Log.e(logTag, "AppOpen Ad Not Available...!")
                    }
                } else {
                    Log.d(logTag, "showAdsAndContinue: Splash Value is Wrong")
                    timer.cancel()
                    showContinueButton(false, true)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Final decision when the timer ends. Unlike showAdsAndContinue, every priority ends in
     * showContinueButton unless the fragment is detached or an exception is swallowed. The src
     * argument only goes into the log.
     */
    private fun showAdsAfterTimerFinish(src: String) {
        Log.d(
            "crashLogs",
            "show Ads & Continue after timer Finish Called From: $src"
        )
        if (adShown) {
            timer.cancel()
            Log.d(logTag, "showAdsAndContinue: Ad Shown")
            Log.d(
                "crashLogs",
                "show Ads & Continue after timer Finish Ad is Shown & returning"
            )
        } else {
            val showAdsPriority = if (introShown) {
                AdConfig.adsPriorityReturningUser
            } else {
                AdConfig.adsPriorityNewUser
            }
            Log.d(
                "crashLogs",
                "show Ads & Continue after timer Finish running..."
            )

            Log.i(logTag, "showAdsAndContinue Timer Finish: AdsPriority is: $showAdsPriority")

            if (isAdded) {
                try {

                    // Fallback order: 0 shows no ad; 1 tries interstitial, then app-open, then
                    // none; 2 tries app-open, then interstitial, then none; any other value shows
                    // none.
                    when (showAdsPriority) {

                        0 -> {
                            timer.cancel()
                            showContinueButton(false, true)
                        }

                        1 -> {
                            val context = requireContext()
                            if (InterstitialAdManager.interstitialAd != null) {
                                if (adsAllowed) {
                                    binding!!.progressBar.visibility = View.GONE
                                    timer.cancel()
                                    showContinueButton(false, false)
                                    return
                                }
                            } else {
                                // The load is only requested here; this pass still goes on to
                                // check the app-open ad.
                                InterstitialAdManager.loadInterstitialAd(context)
                            }
                            val app =
                                requireActivity().applicationContext as AppApplicationClass

                            // For example, with priority 1, no interstitial loaded and an app-open
                            // ad available, adsAllowed true leads to showContinueButton(true,
                            // false).
                            if (app.isAdAvailable() && adsAllowed) {
                                binding!!.progressBar.visibility = View.GONE
                                timer.cancel()
                                showContinueButton(true, false)
                            } else {
                                timer.cancel()
                                showContinueButton(false, true)
                            }
                        }

                        2 -> {
                            val app =
                                requireActivity().applicationContext as AppApplicationClass

                            if (app.isAdAvailable() && adsAllowed) {
                                binding!!.progressBar.visibility = View.GONE
                                timer.cancel()
                                showContinueButton(true, false)
                            } else {
                                val context = requireContext()
                                if (InterstitialAdManager.interstitialAd != null) {
                                    if (adsAllowed) {
                                        Log.d(
                                            logTag,
                                            "Timer Finish [Priority 2]: Interstitial Ad is available and showing"
                                        )
                                        binding!!.progressBar.visibility = View.GONE
                                        timer.cancel()
                                        showContinueButton(false, false)
                                        return
                                    }
                                } else {
                                    InterstitialAdManager.loadInterstitialAd(context)
                                }
                                // Reached when neither ad could be shown under priority 2; the
                                // message text matches the invalid-priority branch.
                                Log.d(logTag, "showAdsAndContinue: Splash Value is Wrong")
                                timer.cancel()
                                showContinueButton(false, true)
                            }
                        }

                        else -> {
                            Log.d(logTag, "showAdsAndContinue: Splash Value is Wrong")
                            timer.cancel()
                            showContinueButton(false, true)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Parameter order is (showAppOpen, withoutAds), the reverse of navigateToNextScreen. The
     * continue layout always gets a click listener with variant 0. Mode 1 from AdConfig shows the
     * button with variant 1 and waits for a tap; any other mode logs an analytics event and
     * navigates at once.
     */
    fun showContinueButton(showAppOpen: Boolean, withoutAds: Boolean) {
        binding!!.continueLayout.setOnClickListener(SplashClickListener(this, withoutAds, showAppOpen, 0))

        // The first-time mode applies while firstTimeFlow is true and the other mode applies
        // otherwise.
        val continueButtonMode = if (firstTimeFlow) {
            AdConfig.continueButtonModeFirstTime
        } else {
            AdConfig.continueButtonModeNotFirstTime
        }
        if (continueButtonMode == 1) {
            binding!!.continueBut.visibility = View.VISIBLE
            binding!!.progressBar.visibility = View.GONE

            binding!!.continueBut.setOnClickListener(SplashClickListener(this, withoutAds, showAppOpen, 1))

        } else {
            val context = requireContext()
            try {
                // Analytics failures are swallowed so that navigation below still happens.
                val firebase = FirebaseAnalytics.getInstance(context)
                val eventBundle = Bundle()
                eventBundle.putString("EventName", "navigate_without_splash_btn")
                firebase.logEvent("navigate_without_splash_btn", eventBundle)
            } catch (_: Exception) {
            }
            navigateToNextScreen(withoutAds, showAppOpen)
        }
    }

    /**
     * withoutAds takes precedence over showAppOpen; when both are false the interstitial path
     * runs.
     */
    fun navigateToNextScreen(withoutAds: Boolean, showAppOpen: Boolean) {
        val bundle = Bundle()
        if (withoutAds) {
            Log.d(logTag, "Navigate Without showing ads")
            if (isAdded && view != null) {
                try {
                    // Next screen: language, terms, intro or the call screen
                    if (AdConfig.splashAdEnabled == 1 && !languageSelected) {
                        bundle.putBoolean("isFromSplash", true)
                        NavigationHelper.findNavController(this).navigate(R.id.settingsMenu2, bundle)
                    } else if (AdConfig.rewardFlagEnabled == 1 && !privacyAccepted) {
                        NavigationHelper.findNavController(this).navigate(R.id.termsAndConFragment, null)
                    } else if (AdConfig.premiumFlagEnabled == 1 && !introShown) {
                        NavigationHelper.findNavController(this).navigate(R.id.introFragment, null)
                    } else {
                        NavigationHelper.findNavController(this).navigate(R.id.chooseCallFragment, null)
                    }
                } catch (_: Exception) {
                }

            }
        } else if (showAppOpen) {
            Log.d(logTag, "Navigate showing app open ad")
            val app = requireActivity().applicationContext as AppApplicationClass
            val hostActivity = requireActivity()
            // The bundle and this fragment go to AppDaoImpl together with the ad, so this branch
            // leaves any later navigation to that object.
            val nextAction = AppDaoImpl(2, this, bundle, false)
            app.appOpenAd.showAd(hostActivity, nextAction)
        } else {
            Log.d(logTag, "Navigate showing Interstitial ads")
            // Navigation below runs right after the show call, using the same destination order as
            // the no-ads branch.
            InterstitialAdManager.showInterstitialWithoutCounter(requireActivity())
            // Set even when the navigation below is skipped, so a later decision call takes the
            // no-ads path.
            adShown = true
            if (isAdded && view != null) {
                try {
                    if (AdConfig.splashAdEnabled == 1 && !languageSelected) {
                        bundle.putBoolean("isFromSplash", true)
                        NavigationHelper.findNavController(this).navigate(R.id.settingsMenu2, bundle)
                    } else if (AdConfig.rewardFlagEnabled == 1 && !privacyAccepted) {
                        NavigationHelper.findNavController(this).navigate(R.id.termsAndConFragment, null)
                    } else if (AdConfig.premiumFlagEnabled == 1 && !introShown) {
                        NavigationHelper.findNavController(this).navigate(R.id.introFragment, null)
                    } else {
                        NavigationHelper.findNavController(this).navigate(R.id.chooseCallFragment, null)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Stops the timer when the view goes away so it cannot reach code that uses binding or
     * viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("crashLogs", "onDestroyViewCalled")
        try {
            timer.cancel()
            Log.d("crashLogs", "onDestroyViewTimer Cancel")
        } catch (ex: Exception) {
            Log.d("crashLogs", "onDestroyViewTimer Exception: $ex")
        }

    }

    override fun onPause() {
        super.onPause()
        Log.d("crashLogs", "OnPauseCalled")
        // Lets onResume know it must rebuild the timer.
        wasPaused = true
        AdFlags.splashActive = false
        try {
            timer.cancel()
            Log.d("crashLogs", "onPause Timer Cancel")
        } catch (e:Exception) {
            Log.d("crashLogs", "onPause Timer Cancel Exception: $e")
        }
    }

    /**
     * Any running timer is cancelled first so that two timers never run at once. A new one is
     * started only after a pause, so on the first resume the timer comes from initAdsAndStartTimer
     * instead. The back-press callback is tied to viewLifecycleOwner and is removed when the view
     * is destroyed.
     */
    override fun onResume() {
        super.onResume()
        Log.d("crashLogs", "onResume Called")
        try {
            timer.cancel()
            Log.d("crashLogs", "onResume timer Cancel")
        } catch (ex: Exception) {
            Log.d("crashLogs", "onResume timer Cancel Exception:$ex")
        }

        if (wasPaused) {
            Log.d("crashLogs", "resumeSplashTimer Running")
            timer = SplashCountDownTimer(this@SplashFragment, pausedTimeMillis)
            timer.start()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = CallbackFunction.onResumeCallback)
    }

    override fun onStop() {
        super.onStop()
        Log.d("crashLogs", "onStop Called")
        try {
            timer.cancel()
            Log.d("crashLogs", "onStop timer Cancel")
        } catch (e:Exception) {
            Log.d("crashLogs", "onStop timer Cancel Exception: $e")
        }

    }

    /**
     * Static entry points that let other classes run the two private decision methods on a given
     * instance.
     */
    companion object {
        @JvmStatic
        fun showAdsAndContinue(fragmentInstance: SplashFragment) {
            fragmentInstance.showAdsAndContinue()
        }

        @JvmStatic
        fun showAdsAfterTimerFinish(fragmentInstance: SplashFragment, src: String) {
            fragmentInstance.showAdsAfterTimerFinish(src)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Setting FLAG_FULLSCREEN in both the flags and the mask turns it on for the host window;
        // activity may be null, in which case nothing happens.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        try {
            val consentManager = ConsentOrShowTask.instance
            // instance may be null, in which case the safe call skips the consent request.
            consentManager?.requestConsentUpdate(
                requireActivity(),
                TaskDispatcher(this@SplashFragment, 2)
            )
        } catch (e: Exception) {
            Log.d("test_consent", "Consent Exception: ${e.message}")
        }

        // These reads happen after the consent request is issued, so code that runs before this
        // line sees the field defaults.
        tinyDB = SettingsStore(requireContext())
        privacyAccepted = tinyDB.isEnabled("privacyKey")
        languageSelected = tinyDB.isEnabled("languageKey")
        introShown = tinyDB.isEnabled("introKey")
        firstTimeFlow = tinyDB.isEnabled("firstTimeFlowKey")
    }
}
