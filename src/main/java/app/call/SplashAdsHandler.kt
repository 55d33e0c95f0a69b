/*
 * Holds one callback whose behavior is picked by mode, with owner, state and extra standing for
 * different objects in each mode. Mode 0 takes the remote splash-ads flag and, when it is true,
 * may start interstitial, native and app open ad loads, fills the top and bottom ad slots from
 * AdConfig and styles the action button. Mode 1 attaches a fragment view observer once a lifecycle
 * owner arrives. Mode 2 handles a close cause by notifying a callback, closing a channel and
 * draining it. Any other mode handles a rewarded ad load result and shows the ad when one is held.
 */
package app.call

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.BannerAds
import app.ads.InterstitialAdManager
import app.ads.NativeAdHelper
import app.ads.NativeAdPresenter
import app.ads.RewardAds
import app.callalert.AdFlags
import app.core.CallbackHub
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.AppApplicationClass
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment
import androidx.navigation.NavBackStackEntry
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import datastore.ChannelHolder
import datastore.NoOpAction
import navigator.FragmentNavigator

/**
 * Acts as a one-argument function. invoke reads p1 and the three fields through casts that must
 * match the mode, so a mismatched combination fails with ClassCastException.
 */
class SplashAdsHandler(
    val owner: Any?,
    val state: Any?,
    val extra: Any?,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Builds a mode 2 handler: owner is notified of the close cause, state holds the channel, and
     * NoOpAction receives each undelivered element.
     */
    constructor(owner: (Throwable?) -> Any?, state: ChannelHolder) : this(owner, state, NoOpAction, 2)

    override fun invoke(p1: Any?) {
        when (mode) {
            // p1 is the remote flag, and a false value does nothing here. owner is the
            // SplashFragment, state an IntRef that receives the ad state, and extra the
            // application or null.
            0 -> {
                val shouldShowSplashAds = p1 as Boolean
                Log.d("crashLogs", "RemoteValue Observer Value: $shouldShowSplashAds")
                if (shouldShowSplashAds) {
                    val fragment = owner as SplashFragment
                    InterstitialAdManager.loadInterstitialAd(fragment.requireContext())
                    if (AdConfig.preloadNativeOnSplash == 1) {
                        NativeAdHelper.preloadAd(fragment.requireActivity())
                    }
                    (state as Ref.IntRef).element = if (!fragment.introShown) AdConfig.defaultAdState else AdConfig.alternateAdState
                    val application = extra as AppApplicationClass?
                    if (AdConfig.appOpenAdMode == 0 && application != null) {
                        application.appOpenAd.loadAd(application)
                    }
                    if (state.element == 2 && application != null) {
                        application.appOpenAd.loadAd(application)
                    }
                    // With every native slot at 0, adsAllowed is set at once instead of observing
                    // the native LiveData; the observation is tied to the fragment's view
                    // lifecycle and uses SplashLiveDataCallback with 0.
                    if (AdConfig.firstNativeTop == 0 && AdConfig.secondNativeTop == 0 && AdConfig.firstNativeBottom == 0 && AdConfig.secondNativeBottom == 0) {
                        fragment.adsAllowed = true
                    } else {
                        NativeAdPresenter.lifecycleObserver.observe(fragment.viewLifecycleOwner, ObserverAdapter(2, SplashLiveDataCallback(fragment, 0)))
                    }
                    // The same rule applies to banners, with callback selector 1, so either check
                    // on its own can set adsAllowed.
                    if (AdConfig.firstBannerTop == 0 && AdConfig.secondBannerTop == 0 && AdConfig.firstBannerBottom == 0 && AdConfig.secondBannerBottom == 0) {
                        fragment.adsAllowed = true
                    } else {
                        BannerAds.lifecycleHelper.observe(fragment.viewLifecycleOwner, ObserverAdapter(2, SplashLiveDataCallback(fragment, 1)))
                    }
                    // firstTimeFlow false selects the first* slot values and true selects the
                    // second* ones. In each position a non-zero banner wins over native;
                    // visibility 0 is VISIBLE and 8 is GONE, so only the chosen include is shown.
                    if (!fragment.firstTimeFlow) {
                        Log.d("splashAds", "Calling First Time Ads")
                        if (AdConfig.firstBannerTop != 0) {
                            fragment.binding!!.topInclude.includeBanner.root.setVisibility(0)
                            fragment.binding!!.topInclude.includeNative.layout.setVisibility(8)
                            app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.topInclude.includeBanner, AdConfig.firstBannerTop, true)
                        } else if (AdConfig.firstNativeTop != 0) {
                            fragment.binding!!.topInclude.includeBanner.root.setVisibility(8)
                            fragment.binding!!.topInclude.includeNative.layout.setVisibility(0)
                            app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.topInclude.includeNative, AdConfig.firstNativeTop, true)
                        }
                        // When both values for a position are 0, the includes keep their current
                        // visibility and no ad is requested. For example, firstBannerBottom 0 with
                        // firstNativeBottom 3 hides the banner include and loads native with 3.
                        if (AdConfig.firstBannerBottom != 0) {
                            fragment.binding!!.bottomInclude.includeBanner.root.setVisibility(0)
                            fragment.binding!!.bottomInclude.includeNative.layout.setVisibility(8)
                            app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.bottomInclude.includeBanner, AdConfig.firstBannerBottom, true)
                        } else if (AdConfig.firstNativeBottom != 0) {
                            fragment.binding!!.bottomInclude.includeBanner.root.setVisibility(8)
                            fragment.binding!!.bottomInclude.includeNative.layout.setVisibility(0)
                            app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.bottomInclude.includeNative, AdConfig.firstNativeBottom, true)
                        }
                    } else {
                        // Mirrors the first-time branch, using the second* slot values.
                        Log.d("splashAds", "Calling Second Time Ads")
                        if (AdConfig.secondBannerTop != 0) {
                            fragment.binding!!.topInclude.includeBanner.root.setVisibility(0)
                            fragment.binding!!.topInclude.includeNative.layout.setVisibility(8)
                            app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.topInclude.includeBanner, AdConfig.secondBannerTop, true)
                        } else if (AdConfig.secondNativeTop != 0) {
                            fragment.binding!!.topInclude.includeBanner.root.setVisibility(8)
                            fragment.binding!!.topInclude.includeNative.layout.setVisibility(0)
                            app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.topInclude.includeNative, AdConfig.secondNativeTop, true)
                        }
                        if (AdConfig.secondBannerBottom != 0) {
                            fragment.binding!!.bottomInclude.includeBanner.root.setVisibility(0)
                            fragment.binding!!.bottomInclude.includeNative.layout.setVisibility(8)
                            app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.bottomInclude.includeBanner, AdConfig.secondBannerBottom, true)
                        } else if (AdConfig.secondNativeBottom != 0) {
                            fragment.binding!!.bottomInclude.includeBanner.root.setVisibility(8)
                            fragment.binding!!.bottomInclude.includeNative.layout.setVisibility(0)
                            app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.bottomInclude.includeNative, AdConfig.secondNativeBottom, true)
                        }
                    }
                    try {
                        // Any exception, such as one from a null binding, is swallowed and the
                        // splash setup continues. An empty configured text falls back to the fixed
                        // label.
                        val buttonText = if (AdConfig.buttonText == "") "Get Started" else AdConfig.buttonText
                        fragment.binding!!.actionButton.setText(buttonText)
                    } catch (e: Exception) {
                    }
                    // Read outside the try below, this default is used when no color string is
                    // configured.
                    val defaultButtonTextColor = fragment.requireContext().getColor(R.color.white)
                    try {
                        // Color.parseColor throws on an unparseable string, and the catch then
                        // leaves the button's text color as it was.
                        val buttonTextColor = if (AdConfig.buttonTextColor.isNotEmpty()) Color.parseColor(AdConfig.buttonTextColor) else defaultButtonTextColor
                        fragment.binding!!.actionButton.setTextColor(buttonTextColor)
                    } catch (e: Exception) {
                    }
                    try {
                        val gradientStartColor = ContextCompat.getColor(fragment.requireContext(), R.color.start_color)
                        val gradientEndColor = ContextCompat.getColor(fragment.requireContext(), R.color.end_color)
                        val strokeColor = ContextCompat.getColor(fragment.requireContext(), R.color.start_color)
                        // Each configured color string overrides its resource default; one bad
                        // string throws and skips the whole background update.
                        val startColor = if (AdConfig.gradientStartColor.isNotEmpty()) Color.parseColor(AdConfig.gradientStartColor) else gradientStartColor
                        val endColor = if (AdConfig.gradientEndColor.isNotEmpty()) Color.parseColor(AdConfig.gradientEndColor) else gradientEndColor
                        val borderColor = if (AdConfig.strokeColor.isNotEmpty()) Color.parseColor(AdConfig.strokeColor) else strokeColor
                        // Zero means unset: cornerRadius 0 becomes 80f and strokeWidth 0 becomes 2
                        // pixels, while a value such as 24 stays 24f.
                        val cornerRadius = if (AdConfig.cornerRadius != 0) AdConfig.cornerRadius.toFloat() else 80.0f
                        val borderWidth = if (AdConfig.strokeWidth != 0) AdConfig.strokeWidth else 2
                        // Draws startColor on the left fading to endColor on the right, rounded by
                        // cornerRadius and outlined by the stroke.
                        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor))
                        gradientDrawable.cornerRadius = cornerRadius
                        gradientDrawable.setStroke(borderWidth, borderColor)
                        fragment.binding!!.actionButton.background = gradientDrawable
                    } catch (e: Exception) {
                        Log.d("homeLogs", "Error setting ad view background: $e")
                    }
                }
            }
            // p1 is the collected lifecycle owner or null. owner is the FragmentNavigator, state
            // is the fragment, and extra is its NavBackStackEntry.
            1 -> {
                val collected = p1 as LifecycleOwner?
                val navigator = owner as FragmentNavigator
                val fragment = state as Fragment
                // Fragments with a pending operation for their tag are not observed yet
                val isPending = navigator.pendingOps.any { it.first == fragment.tag }
                if (collected != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // compareTo >= 0 accepts CREATED, STARTED and RESUMED, so a destroyed or still
                    // initializing view lifecycle gets no observer.
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        // The observer is built by the navigator's fragmentViewObserver for this
                        // back stack entry.
                        lifecycle.addObserver(navigator.fragmentViewObserver.invoke(extra as NavBackStackEntry))
                    }
                }
            }
            // p1 is the close cause, which may be null; owner is the callback told about it before
            // the channel closes.
            2 -> {
                val cause = p1 as Throwable?
                (owner as Function1<Throwable?, Any?>).invoke(cause)
                val channel = (state as ChannelHolder).channel as Channel<Any?>
                // Closing before draining stops new sends, so the loop below sees a fixed set of
                // buffered elements. tryReceive on the empty closed channel yields no value, which
                // ends the loop.
                channel.close(cause)
                // Hands every element still buffered in the closed channel to the undelivered-element handler
                while (true) {
                    val element = channel.tryReceive().getOrNull() ?: break
                    (extra as Function2<Any?, Throwable?, Any?>).invoke(element, cause)
                }
            }
            else -> {
                // p1 says whether the rewarded ad load succeeded. owner is the result callback,
                // state is a second Boolean callback given to the content callback, and extra is
                // the Activity that shows the ad.
                val success = p1 as Boolean
                val callback = owner as Function1<Boolean, Unit>
                // Every result this branch reports itself is false; any other outcome is left to
                // the RewardContentCallback installed on the ad.
                if (success) {
                    RewardAds.dismissLoadingDialog()
                    // isLoaded is set true before the null check and reset to false on each path
                    // that cannot show the ad.
                    RewardAds.isLoaded = true
                    val rewardedAd = RewardAds.rewardedAd
                    if (rewardedAd == null) {
                        callback.invoke(false)
                        RewardAds.isLoaded = false
                    } else {
                        rewardedAd.fullScreenContentCallback = app.ads.RewardContentCallback(callback, state as Function1<Boolean, Unit>)
                        val rewardedAd2 = RewardAds.rewardedAd
                        var shown = false
                        if (rewardedAd2 != null) {
                            // isAdPending is cleared just before the ad is shown.
                            AdFlags.isAdPending = false
                            rewardedAd2.show(extra as Activity, CallbackHub(7))
                            RewardAds.dismissLoadingDialog()
                            shown = true
                        }
                        if (!shown) {
                            Log.d("logsRewardAds", "The rewarded ad wasn't ready yet.")
                            callback.invoke(false)
                            RewardAds.isLoaded = false
                        }
                    }
                } else {
                    RewardAds.dismissLoadingDialog()
                    callback.invoke(false)
                }
            }
        }
    }
}
