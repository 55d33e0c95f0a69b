/*
 * Keeps the intro screen's title, description, skip, indicator, next button and ad containers in
 * step with the ViewPager2 page. onPageSelected logs an analytics event per page, asks the screen
 * to show ads for that position and sets texts and visibility. Page 2 branches on the native intro
 * ad flag, ad availability and billing state, and one of its branches hides every control and both
 * ad includes so the page shows only the full-screen ad. onPageScrolled shares two BooleanRefs
 * with its creator: onLastPage carries the previous callback's page state, and adShown caps the
 * automatic next-button click at one. The ad includes are reached through screen.binding, which
 * must be non-null.
 */
package app.call

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.AppIntroScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import common.IncludeBinding
import app.ads.BannerAdBinding
import app.binding.IntroScreenBinding
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import app.json.AdConfig
import app.ads.NativeAdHelper
import app.ads.BillingHelper

/**
 * Handles the display logic for the intro ViewPager pages.
 * Dynamically shows/hides ads and buttons based on the swipe position.
 */
class IntroPageChangeListener(val screen: AppIntroScreen, val onLastPage: Ref.BooleanRef, val adShown: Ref.BooleanRef, val binding: IntroScreenBinding): ViewPager2.OnPageChangeCallback() {
    /**
     * The last page is 3 when native intro ads are enabled and loaded, otherwise 2. The next
     * button is clicked at most once, tracked by adShown, and only when the previous call was
     * already on that page, so merely arriving there does not trigger it. With the flag at 0, any
     * repeat call on the last page clicks. Otherwise page 3 clicks at once and page 2 needs positionOffset
     * above 0.01.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Calculate the index of the final page based on ad eligibility
        val pageToCloseAd = if (AdConfig.ID_NATIVE_INTRO == 1 && NativeAdHelper.nativeAdLoaded) { Log.d("TAG_INTRO", "getAdapterSize: 3"); 3 } else { Log.d("TAG_INTRO", "getAdapterSize: 2"); 2 }
        // Auto-click the next button once when the user keeps swiping on the final page
        if(onLastPage.element && position == pageToCloseAd) { if(AdConfig.ID_NATIVE_INTRO == 0) { if(!adShown.element) { screen.binding!!.nextButton.callOnClick(); adShown.element = true }} else {if((positionOffset > 0.01f || position == 3) && !adShown.element) { screen.binding!!.nextButton.callOnClick(); adShown.element = true }} }
        // This line runs after the check above, so that check sees the value from the previous
        // callback. Scrolling away from the last page resets the value to false.
        onLastPage.element = if(position == pageToCloseAd) true else false
    }

    /**
     * Scroll state changes are ignored, and all logic runs from the page and scroll callbacks.
     */
    override fun onPageScrollStateChanged(state: Int) { }

    /**
     * Positions other than 0 to 3 change nothing. Every branch calls requireContext, which throws
     * if the fragment is no longer attached.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> { with(this) {
                    val context = screen.requireContext()
                    // The try covers only the analytics call, so an analytics failure still lets
                    // the ad and text updates below run.
                    try {
                        val analytics = FirebaseAnalytics.getInstance(context)
                        val bundle = Bundle()
                        bundle.putString("EventName", "Intro_First_Screen")
                        analytics.logEvent("Intro_First_Screen", bundle)
                    } catch (e: Exception) {
                        // Analytics failures are ignored
                    }
                    Log.d("IntroScreen", "Intro First Screen")
                    // Ads for the page are requested before the texts change, and pages 0 and 1
                    // both keep skip visible.
                    screen.showAdsForPosition(position)
                    (binding.titleView as TextView).text = screen.requireContext().getString(R.string.disguise_yourself_with_realistic_morphs_and_emotions)
                    (binding.descriptionView as TextView).text = screen.requireContext().getString(R.string.scare_your_friends_with_realistic_video_calls_no_real_calls_no_messages_completely_safe_and_secure)
                    (binding.nextButton as TextView).text = screen.requireContext().getString(R.string.next)
                    (binding.skipView as TextView).visibility = View.VISIBLE
                    (binding.titleView as TextView).visibility = View.VISIBLE
                    (binding.descriptionView as TextView).visibility = View.VISIBLE
                    (binding.indicatorView as DotsIndicator).visibility = View.VISIBLE
                    (binding.nextButton as TextView).visibility = View.VISIBLE
                }
            }
            // Page 1 uses the same layout as page 0, with different strings and event name.
            1 -> { with(this) {
                    val context = screen.requireContext()
                    try {
                        val analytics = FirebaseAnalytics.getInstance(context)
                        val bundle = Bundle()
                        bundle.putString("EventName", "Intro_Second_Screen")
                        analytics.logEvent("Intro_Second_Screen", bundle)
                    } catch (e: Exception) {
                        // Analytics failures are ignored
                    }
                    Log.d("IntroScreen", "Intro Second Screen")
                    screen.showAdsForPosition(position)
                    (binding.titleView as TextView).text = screen.requireContext().getString(R.string.app_name_2_name)
                    (binding.descriptionView as TextView).text = screen.requireContext().getString(R.string.relevant_notification_fake_call_chat_navigation_very_cost_effective)
                    (binding.nextButton as TextView).text = screen.requireContext().getString(R.string.next)
                    (binding.skipView as TextView).visibility = View.VISIBLE
                    (binding.titleView as TextView).visibility = View.VISIBLE
                    (binding.descriptionView as TextView).visibility = View.VISIBLE
                    (binding.indicatorView as DotsIndicator).visibility = View.VISIBLE
                    (binding.nextButton as TextView).visibility = View.VISIBLE
                }
            }
            // The page 2 texts are set before branching, so the ad branch also sets them even
            // though it then hides those views.
            2 -> { with(this) {
                        (binding.titleView as TextView).text = screen.requireContext().getString(R.string.keep_connection_even_if_the_internet_is_very_bad)
                        (binding.descriptionView as TextView).text = screen.requireContext().getString(R.string.keep_connection_even_if_the_internet_is_very_bad1)
                        (binding.nextButton as TextView).text = screen.requireContext().getString(R.string.lets_start)
                        // The log records the three inputs that choose among the branches below.
                        Log.d("IntroScreen", "Intro Pos 2: ${AdConfig.ID_NATIVE_INTRO} ---- ${NativeAdHelper.isAdAvailable()} ---- ${NativeAdHelper.nativeAdLoaded}")
                        // With native intro ads off, page 2 is the final content page: skip is
                        // hidden, the other controls are shown and ads are requested for position
                        // 2.
                        if( AdConfig.ID_NATIVE_INTRO == 0 ) {
                            val context = screen.requireContext()
                            try {
                                val analytics = FirebaseAnalytics.getInstance(context)
                                val bundle = Bundle()
                                bundle.putString("EventName", "Intro_Third_Screen")
                                analytics.logEvent("Intro_Third_Screen", bundle)
                            } catch (e: Exception) {
                                // Analytics failures are ignored
                            }
                            screen.showAdsForPosition(position)
                            (binding.skipView as TextView).visibility = View.GONE; (binding.titleView as TextView).visibility = View.VISIBLE; (binding.descriptionView as TextView).visibility = View.VISIBLE; (binding.indicatorView as DotsIndicator).visibility = View.VISIBLE; (binding.nextButton as TextView).visibility = View.VISIBLE
                            Log.d("IntroScreen", "Intro Third Screen")
                        }
                        else if( (NativeAdHelper.nativeAdLoaded && AdConfig.ID_NATIVE_INTRO == 1) || (NativeAdHelper.isAdAvailable() && !BillingHelper.isQueryInProgress) ) {
                            // This branch is reached when the flag is not 0 and either a native ad
                            // is loaded with the flag at 1, or an ad is available while no billing
                            // query runs. For example, flag 2 with isAdAvailable true and
                            // isQueryInProgress false lands here. showAdsForPosition is not called
                            // on this path.
                            val context = screen.requireContext()
                            try {
                                val analytics = FirebaseAnalytics.getInstance(context)
                                val bundle = Bundle()
                                bundle.putString("EventName", "Intro_FullScreen_AD")
                                analytics.logEvent("Intro_FullScreen_AD", bundle)
                            } catch (e: Exception) {
                                // Analytics failures are ignored
                            }
                            // Banner and native containers are hidden in both includes, along with
                            // every intro control in the next line, so only the page content
                            // remains.
                            Log.d("IntroScreen", "Intro Ad Screen")
                            (((screen.binding!!.firstInclude as IncludeBinding).includeBanner as BannerAdBinding).root as ConstraintLayout).visibility = View.GONE; (((screen.binding!!.firstInclude as IncludeBinding).includeNative as app.ads.NativeAdBinding).rootLayout as ConstraintLayout).visibility = View.GONE
                            (((screen.binding!!.secondInclude as IncludeBinding).includeBanner as BannerAdBinding).root as ConstraintLayout).visibility = View.GONE; (((screen.binding!!.secondInclude as IncludeBinding).includeNative as app.ads.NativeAdBinding).rootLayout as ConstraintLayout).visibility = View.GONE
                            (binding.titleView as TextView).visibility = View.GONE; (binding.descriptionView as TextView).visibility = View.GONE; (binding.nextButton as TextView).visibility = View.GONE; (binding.skipView as TextView).visibility = View.GONE; (binding.indicatorView as DotsIndicator).visibility = View.GONE
                        }
                        else {
                            // The fallback matches the flag-0 layout and event, which covers a
                            // non-zero flag with no usable ad.
                            val context = screen.requireContext()
                            try {
                                val analytics = FirebaseAnalytics.getInstance(context)
                                val bundle = Bundle()
                                bundle.putString("EventName", "Intro_Third_Screen")
                                analytics.logEvent("Intro_Third_Screen", bundle)
                            } catch (e: Exception) {
                                // Analytics failures are ignored
                            }
                            screen.showAdsForPosition(position)
                            (binding.skipView as TextView).visibility = View.GONE; (binding.titleView as TextView).visibility = View.VISIBLE; (binding.descriptionView as TextView).visibility = View.VISIBLE; (binding.indicatorView as DotsIndicator).visibility = View.VISIBLE; (binding.nextButton as TextView).visibility = View.VISIBLE
                        }
                    }
                }
            // Page 3 is reached only when the adapter has a fourth page. It repeats page 2's final
            // texts and event name, with skip hidden.
            3 -> { with(this) {
                    val context = screen.requireContext()
                    try {
                        val analytics = FirebaseAnalytics.getInstance(context)
                        val bundle = Bundle()
                        bundle.putString("EventName", "Intro_Third_Screen")
                        analytics.logEvent("Intro_Third_Screen", bundle)
                    } catch (e: Exception) {
                        // Analytics failures are ignored
                    }
                    Log.d("IntroScreen", "Intro Fourth Screen")
                    // Ads are requested for position 3 before the final texts and visibility are
                    // applied.
                    screen.showAdsForPosition(position)
                    (binding.titleView as TextView).text = screen.requireContext().getString(R.string.keep_connection_even_if_the_internet_is_very_bad)
                    (binding.descriptionView as TextView).text = screen.requireContext().getString(R.string.keep_connection_even_if_the_internet_is_very_bad1)
                    (binding.nextButton as TextView).text = screen.requireContext().getString(R.string.lets_start)
                    (binding.titleView as TextView).visibility = View.VISIBLE
                    (binding.descriptionView as TextView).visibility = View.VISIBLE
                    (binding.nextButton as TextView).visibility = View.VISIBLE
                    (binding.skipView as TextView).visibility = View.GONE
                    (binding.indicatorView as DotsIndicator).visibility = View.VISIBLE
                    (binding.nextButton as TextView).visibility = View.VISIBLE
                }
            }
        }
    }
}
