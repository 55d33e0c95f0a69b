/*
 * Runs an intro pager screen with two ad slots, each of which shows a banner, shows a native ad or
 * is hidden, depending on the current page and on AdConfig values. onCreateView inflates the
 * layout and builds the binding by looking up every required child view, and it throws as soon as
 * one is missing. onViewCreated then uses that binding: it sets the first page's ads, logs an
 * analytics event, picks a three or four page list, and wires the adapter, the page listener, the
 * dots and the skip and next buttons. The lifecycle methods add a notification permission request
 * on start, a back press callback on resume and a shared flag reset on pause.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import app.binding.IntroScreenBinding
import app.call.FragmentActionHandler
import app.call.IntroPageChangeListener
import app.call.SkipClickHandler
import app.call.NextClickHandler
import common.IncludeBinding
import androidx.viewbinding.ViewBindings

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import androidx.activity.addCallback
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import app.settings.SettingsStore
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.IntroScreenModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import kotlin.jvm.internal.Ref

import app.callalert.PermissionDialogListener
import app.callalert.AdFlags

import app.adapters.IntroAdapter

import app.ads.BillingHelper
import app.ads.InterstitialAdManager
import app.ads.NativeAdHelper

import app.json.AdConfig

class AppIntroScreen : Fragment() {

    /**
     * Set only in onCreateView and read with !! everywhere else, so any use before onCreateView
     * has run throws a NullPointerException.
     */
    var binding: IntroScreenBinding? = null
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException, and only position 2 of showAdsForPosition reads it.
     */
    lateinit var appIntroViewPagerAdapter: IntroAdapter

    /**
     * Assigned in onViewCreated from the fragment's context.
     */
    lateinit var tinyDB: SettingsStore


    /**
     * Fills the first and second ad slots for the given page. Each slot follows the same order: a
     * nonzero banner id makes the banner visible, hides the native view and shows the banner,
     * otherwise a nonzero native id does the reverse and loads a native ad, and otherwise both
     * views are hidden. For example, page0FirstBanner = 0 with page0FirstNative = 7 gives the
     * first slot a native ad. Positions other than 0 to 3 change nothing, so the slots keep what
     * the previous page set. Position 0 is safe to call before the adapter exists, and
     * onViewCreated relies on that.
     */
    fun showAdsForPosition(position: Int) {
        when (position) {
            0 -> {
                // First slide: page 0 logic
                if (AdConfig.page0FirstBanner != 0) {
                    binding!!.firstInclude.banner.root.visibility = View.VISIBLE
                    binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                    BannerAds.showBanner(
                        requireActivity(),
                        binding!!.firstInclude.banner,
                        AdConfig.page0FirstBanner,
                        false
                    )
                } else if (AdConfig.page0FirstNative != 0) {
                    binding!!.firstInclude.banner.root.visibility = View.GONE
                    binding!!.firstInclude.nativeAd.root.visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        requireActivity(),
                        binding!!.firstInclude.nativeAd,
                        AdConfig.page0FirstNative,
                        false
                    )
                } else {
                    binding!!.firstInclude.banner.root.visibility = View.GONE
                    binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                }

                if (AdConfig.page0SecondBanner != 0) {
                    binding!!.secondInclude.banner.root.visibility = View.VISIBLE
                    binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                    BannerAds.showBanner(
                        requireActivity(),
                        binding!!.secondInclude.banner,
                        AdConfig.page0SecondBanner,
                        false
                    )
                } else if (AdConfig.page0SecondNative != 0) {
                    binding!!.secondInclude.banner.root.visibility = View.GONE
                    binding!!.secondInclude.nativeAd.root.visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        requireActivity(),
                        binding!!.secondInclude.nativeAd,
                        AdConfig.page0SecondNative,
                        false
                    )
                } else {
                    binding!!.secondInclude.banner.root.visibility = View.GONE
                    binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                }
            }

            1 -> {
                // Second slide: page 1 logic
                if (AdConfig.page1FirstBanner != 0) {
                    binding!!.firstInclude.banner.root.visibility = View.VISIBLE
                    binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                    BannerAds.showBanner(
                        requireActivity(),
                        binding!!.firstInclude.banner,
                        AdConfig.page1FirstBanner,
                        false
                    )
                } else if (AdConfig.page1FirstNative != 0) {
                    binding!!.firstInclude.banner.root.visibility = View.GONE
                    binding!!.firstInclude.nativeAd.root.visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        requireActivity(),
                        binding!!.firstInclude.nativeAd,
                        AdConfig.page1FirstNative,
                        false
                    )
                } else {
                    binding!!.firstInclude.banner.root.visibility = View.GONE
                    binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                }

                if (AdConfig.page1SecondBanner != 0) {
                    binding!!.secondInclude.banner.root.visibility = View.VISIBLE
                    binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                    BannerAds.showBanner(
                        requireActivity(),
                        binding!!.secondInclude.banner,
                        AdConfig.page1SecondBanner,
                        false
                    )
                } else if (AdConfig.page1SecondNative != 0) {
                    binding!!.secondInclude.banner.root.visibility = View.GONE
                    binding!!.secondInclude.nativeAd.root.visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        requireActivity(),
                        binding!!.secondInclude.nativeAd,
                        AdConfig.page1SecondNative,
                        false
                    )
                } else {
                    binding!!.secondInclude.banner.root.visibility = View.GONE
                    binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                }
            }

            2 -> {
                // Third slide, only when its page type is 0
              if (appIntroViewPagerAdapter.getItemViewType(2) == 0) {
                  // The adapter's view type for item 2 decides whether this page touches the slots
                  // at all. When the type is nonzero, both slots keep whatever visibility and ads
                  // the previous page left.
                  if (AdConfig.page2FirstBanner != 0) {
                      binding!!.firstInclude.banner.root.visibility = View.VISIBLE
                      binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                      BannerAds.showBanner(
                          requireActivity(),
                          binding!!.firstInclude.banner,
                          AdConfig.page2FirstBanner,
                          false
                      )
                  } else if (AdConfig.page2FirstNative != 0) {
                      binding!!.firstInclude.banner.root.visibility = View.GONE
                      binding!!.firstInclude.nativeAd.root.visibility = View.VISIBLE
                      NativeAdPresenter.loadNativeAd(
                          requireActivity(),
                          binding!!.firstInclude.nativeAd,
                          AdConfig.page2FirstNative,
                          false
                      )
                  } else {
                      binding!!.firstInclude.banner.root.visibility = View.GONE
                      binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                  }

                  if (AdConfig.page2SecondBanner != 0) {
                      binding!!.secondInclude.banner.root.visibility = View.VISIBLE
                      binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                      BannerAds.showBanner(
                          requireActivity(),
                          binding!!.secondInclude.banner,
                          AdConfig.page2SecondBanner,
                          false
                      )
                  } else if (AdConfig.page2SecondNative != 0) {
                      binding!!.secondInclude.banner.root.visibility = View.GONE
                      binding!!.secondInclude.nativeAd.root.visibility = View.VISIBLE
                      NativeAdPresenter.loadNativeAd(
                          requireActivity(),
                          binding!!.secondInclude.nativeAd,
                          AdConfig.page2SecondNative,
                          false
                      )
                  } else {
                      binding!!.secondInclude.banner.root.visibility = View.GONE
                      binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                  }
              }

            }

            // A fourth page exists only in the four item list built in onViewCreated. It reads the
            // same page2 values as position 2, but unlike position 2 it applies them without
            // checking the adapter's view type.
            3 -> {
                // Fourth slide
                if (AdConfig.page2FirstBanner != 0) {
                    binding!!.firstInclude.banner.root.visibility = View.VISIBLE
                    binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                    BannerAds.showBanner(
                        requireActivity(),
                        binding!!.firstInclude.banner,
                        AdConfig.page2FirstBanner,
                        false
                    )
                } else if (AdConfig.page2FirstNative != 0) {
                    binding!!.firstInclude.banner.root.visibility = View.GONE
                    binding!!.firstInclude.nativeAd.root.visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        requireActivity(),
                        binding!!.firstInclude.nativeAd,
                        AdConfig.page2FirstNative,
                        false
                    )
                } else {
                    binding!!.firstInclude.banner.root.visibility = View.GONE
                    binding!!.firstInclude.nativeAd.root.visibility = View.GONE
                }

                if (AdConfig.page2SecondBanner != 0) {
                    binding!!.secondInclude.banner.root.visibility = View.VISIBLE
                    binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                    BannerAds.showBanner(
                        requireActivity(),
                        binding!!.secondInclude.banner,
                        AdConfig.page2SecondBanner,
                        false
                    )
                } else if (AdConfig.page2SecondNative != 0) {
                    binding!!.secondInclude.banner.root.visibility = View.GONE
                    binding!!.secondInclude.nativeAd.root.visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        requireActivity(),
                        binding!!.secondInclude.nativeAd,
                        AdConfig.page2SecondNative,
                        false
                    )
                } else {
                    binding!!.secondInclude.banner.root.visibility = View.GONE
                    binding!!.secondInclude.nativeAd.root.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Clears the shared AdFlags.isActive flag on every pause. Nothing in this fragment sets it
     * back to true.
     */
    override fun onPause() {
        super.onPause()
        AdFlags.isActive = false
    }

    override fun onResume() {
        super.onResume()
        // A new callback is added on every resume and is tied to viewLifecycleOwner, so it is
        // removed only when the view is destroyed. The dispatcher hands a back press to the most
        // recently added enabled callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { FragmentActionHandler(this@AppIntroScreen, 0).invoke(this) }
    }

    override fun onStart() {
        super.onStart()
        // The request is made only when no interstitial ad is flagged as shown and
        // notificationPermissionMode is exactly 1.
        if (!InterstitialAdManager.isAdShown && AdConfig.notificationPermissionMode == 1) {
            val activity = requireActivity()
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the request. Dexter errors are dropped by the empty error listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter
                    .withContext(activity)
                    .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(PermissionDialogListener(activity))
                    .withErrorListener { }
                    .check()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws here if onCreateView did not finish building the binding.
        val viewBinding = binding!!
        // The fullscreen flag is set on the host activity's window, so it stays in effect for the
        // whole activity and not just this fragment.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Show the ads of the first page
        showAdsForPosition(0)


        // Any failure while logging the analytics event is caught and ignored, so setup of the
        // pager still continues.
        val context = requireContext()
        try {
            FirebaseAnalytics.getInstance(context).logEvent("Intro_First_Screen",
                bundleOf("EventName" to "Intro_First_Screen")
            )} catch (e: Exception) {
        }


        // The four page list is used only when nativeOnIntroMode is 1 and no billing query is in
        // progress. Its third entry carries type 1 and its fourth repeats the final image with
        // type 0. For example, nativeOnIntroMode = 0 gives three pages and three dots.
        val pagerList = if (
            AdConfig.nativeOnIntroMode == 1 &&
            !BillingHelper.isQueryInProgress
        ) {
            // Starts preloading a native ad only when NativeAdHelper reports that it holds none,
            // which avoids a second load.
            if (!NativeAdHelper.hasAd()) {
                NativeAdHelper.preloadAd(requireActivity())
            }
            // Each model pairs a drawable with an int type. The second value is what separates the
            // extra third page from the others.
            listOf(
                IntroScreenModel(R.drawable.welcom_to_caller_screen, 0),
                IntroScreenModel(R.drawable.common_intro_screen, 0),
                IntroScreenModel(R.drawable.final_intro_screen, 1),
                IntroScreenModel(R.drawable.final_intro_screen, 0)
            )


        } else {
            listOf(
                IntroScreenModel(R.drawable.welcom_to_caller_screen, 0),
                IntroScreenModel(R.drawable.common_intro_screen, 0),
                IntroScreenModel(R.drawable.final_intro_screen, 0)
            )
        }

        // Created fresh on each onViewCreated from the fragment's context.
        tinyDB = SettingsStore(requireContext())



        // The list is assigned and then notifyDataSetChanged is called before the adapter reaches
        // the pager.
        appIntroViewPagerAdapter = IntroAdapter(requireActivity()).apply {
            items = pagerList
            notifyDataSetChanged()
        }
        // Title and subtitle come from string resources on every view creation. A saved instance
        // state does not restore them.
        val title = requireContext().getString(R.string.get_caller_screen_title)
        viewBinding.title.text = title

        val subtitle = requireContext().getString(R.string.get_caller_screen_des)
        viewBinding.subtitle.text = subtitle


        // Ref.BooleanRef wraps a mutable boolean that starts false. The page change listener
        // receives these same objects, so any writes it makes are shared by reference for as long
        // as this view exists.
        val isNextDisable = Ref.BooleanRef()
        val isAlreadyShown = Ref.BooleanRef()


        // Receives the fragment, both shared booleans and the binding. The listener is created
        // once per view creation.
        val pageChangeCallback = IntroPageChangeListener(this, isNextDisable, isAlreadyShown, viewBinding)

        viewBinding.pager.apply {
            // The callback is registered before the adapter is set. offscreenPageLimit = 1 keeps
            // one page on each side of the current page laid out.
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = appIntroViewPagerAdapter
            offscreenPageLimit = 1
        }

        // The dots are attached after the adapter is assigned, so they work from the page list
        // chosen above.
        viewBinding.dots.attachTo(viewBinding.pager)


        // The skip and next handlers both receive this fragment, and the next handler also
        // receives the binding. Both get the constant 0.
        viewBinding.skipButton.setOnClickListener(SkipClickHandler(this, 0))


        viewBinding.nextButton.setOnClickListener(
            NextClickHandler(
                0,
                viewBinding,
                this@AppIntroScreen
            )
        )
    }



    /**
     * Builds the IntroScreenBinding by hand. It checks each required child in a fixed order, and
     * if any lookup returns null it throws, naming the first missing id. The binding field is
     * assigned only after every view has been found.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflated with the fragment's own layoutInflater and no parent, so the container's layout
        // params are not applied. The fragment attaches the returned view itself.
        val rootView = layoutInflater.inflate(R.layout.fragment_native_ad, null, false)

        // Id of the view that is looked up next, reported when it is missing
        var missingId = R.id.firstInclude
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // that id.
        val includeFirst = ViewBindings.findChildViewById(rootView, R.id.firstInclude) as View?
        if (includeFirst != null) {
            // The included layout gets its own IncludeBinding, which showAdsForPosition later
            // reaches as firstInclude.banner and firstInclude.nativeAd.
            val firstBinding = IncludeBinding.bind(includeFirst)
            missingId = R.id.nextButton
            val nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton) as TextView?
            if (nextButton != null) {
                missingId = R.id.dots
                val dots = ViewBindings.findChildViewById(rootView, R.id.dots) as DotsIndicator?
                if (dots != null) {
                    missingId = R.id.skipButton
                    val skipButton = ViewBindings.findChildViewById(rootView, R.id.skipButton) as TextView?
                    if (skipButton != null) {
                        missingId = R.id.subtitle
                        val subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle) as TextView?
                        if (subtitle != null) {
                            missingId = R.id.title
                            val title = ViewBindings.findChildViewById(rootView, R.id.title) as TextView?
                            if (title != null) {
                                missingId = R.id.secondInclude
                                val includeSecond = ViewBindings.findChildViewById(rootView, R.id.secondInclude) as View?
                                if (includeSecond != null) {
                                    // The second slot is bound the same way as the first, as
                                    // secondInclude.
                                    val secondBinding = IncludeBinding.bind(includeSecond)
                                    missingId = R.id.pager
                                    val pager = ViewBindings.findChildViewById(rootView, R.id.pager) as ViewPager2?
                                    if (pager != null) {
                                        // Assumes the root of fragment_native_ad is a
                                        // ConstraintLayout. A root of any other type throws
                                        // ClassCastException here.
                                        val layout = rootView as ConstraintLayout
                                        // Arguments are passed in the order the binding's
                                        // constructor expects, with 3 as the final constant.
                                        binding = IntroScreenBinding(
                                            layout,
                                            firstBinding,
                                            nextButton,
                                            dots,
                                            skipButton,
                                            subtitle,
                                            title,
                                            secondBinding,
                                            pager,
                                            3
                                        )
                                        // This is the only normal exit. The view returned here is
                                        // the one that onViewCreated receives.
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
        )
    }


}
