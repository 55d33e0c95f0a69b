/*
 * Lets the user choose an app language from a fixed list of eight and then either applies it or
 * continues the startup flow. onCreateView binds the required views, and onStart may request the
 * notification permission. onViewCreated logs analytics, fills the two ad slots from AdConfig,
 * reads saved flags and the stored language from SettingsStore, and sets up LanguageAdapter with
 * that code preselected. applyLanguage compares pendingLangCode with the stored langCode. A change
 * sets the application locales, saves the code and returns to the splash screen; no change either
 * routes onward from splash or pops back. onViewCreated must run before applyLanguage, since it
 * sets tinyDB and langCode.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import app.ads.InterstitialAdManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdBinding
import app.call.LanguageClickListener
import app.call.LanguageSelectCallback
import app.callalert.PermissionDialogListener
import androidx.activity.addCallback
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import app.settings.SettingsStore
import com.elnovik.fakecall.fakechat.prankcall.classes.models.LanguageScreenModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import app.ads.NativeAdBinding
import common.IncludeBinding
import app.json.AdConfig
import app.adapters.LanguageAdapter
import android.util.Log
import app.navigation.NavigationHelper
import app.core.CallbackHub
import app.binding.ScreenBinding
import androidx.viewbinding.ViewBindings
import com.elnovik.fakecall.fakechat.prankcall.R

/**
 * Fragment that allows users to select and apply a preferred application language.
 * Handles language selection, persistence, and navigation based on intro configuration.
 */
class LanguageFragment : Fragment() {

    /**
     * Read from the "isFromSplash" argument, false when absent; it chooses applyLanguage's path
     * when the language is unchanged.
     */
    var fromSplash: Boolean = false
    /**
     * Loaded from the "introKey" setting; together with the flag below it gates which screen
     * follows the language screen.
     */
    var introAccepted: Boolean = false
    /**
     * Loaded from the "privacyKey" setting.
     */
    var privacyAccepted: Boolean = false
    val logTag = "logLanguage"
    /**
     * Created in onViewCreated; applyLanguage writes through it, so it needs that method to have
     * run.
     */
    lateinit var tinyDB: SettingsStore
    lateinit var languageAdapter: LanguageAdapter
    /**
     * Language chosen but not yet applied; when empty, applyLanguage treats it as equal to
     * langCode.
     */
    var pendingLangCode = ""
    /**
     * Language code saved in settings, or "en" when nothing is saved.
     */
    var langCode: String = ""
    var binding: ScreenBinding? = null
    /**
     * Each entry pairs a display name, a two-letter language code and a flag drawable.
     */
    val languageList: List<LanguageScreenModel> = listOf(
        LanguageScreenModel("English", "en", R.drawable.flag_english),
        LanguageScreenModel("Spanish", "es", R.drawable.flag_spanish),
        LanguageScreenModel("Portuguese", "pt", R.drawable.flag_portuguese),
        LanguageScreenModel("Indonesian", "id", R.drawable.flag_indonesian),
        LanguageScreenModel("Hindi", "hi", R.drawable.flag_hindi),
        LanguageScreenModel("German", "de", R.drawable.flag_german),
        LanguageScreenModel("Arabic", "ar", R.drawable.flag_arabic),
        LanguageScreenModel("French", "fr", R.drawable.flag_french),

        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no container layout params are applied to the root.
        val view = layoutInflater.inflate(R.layout.fragment_language, null, false)
        // Id of the view currently being bound, reported if it is missing
        var missingId = R.id.adSlotTop
        val secondaryAdView = ViewBindings.findChildViewById<View>(view, R.id.adSlotTop)
        if (secondaryAdView != null) {
            val secondaryAdLayout = IncludeBinding.bind(secondaryAdView)
            missingId = R.id.btnApply
            val applyButton = ViewBindings.findChildViewById(view, R.id.btnApply) as TextView?
            if (applyButton != null) {
                missingId = R.id.cardLanguages
                // The card and the title are only checked for presence and are not kept in the
                // binding.
                if ((ViewBindings.findChildViewById(view, R.id.cardLanguages) as CardView?) != null) {
                    missingId = R.id.languageRecycler
                    val recyclerView = ViewBindings.findChildViewById(view, R.id.languageRecycler) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.adSlotBottom
                        val primaryAdView = ViewBindings.findChildViewById<View>(view, R.id.adSlotBottom)
                        if (primaryAdView != null) {
                            val primaryAdLayout = IncludeBinding.bind(primaryAdView)
                            missingId = R.id.tvLanguageTitle
                            if ((ViewBindings.findChildViewById(view, R.id.tvLanguageTitle) as TextView?) != null) {
                                val root = view as ConstraintLayout
                                // Reached only when all six lookups succeed.
                                binding = ScreenBinding(
                                    root, secondaryAdLayout, applyButton, recyclerView, primaryAdLayout, 5
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = LanguageSelectCallback(this, 0))
    }

    override fun onStart() {
        super.onStart()
        // Skipped while an interstitial is showing or when the config flag is off. The request is
        // made only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission.
        if (!InterstitialAdManager.isAdShown && AdConfig.notificationPermissionFlag == 1) {
            val fragmentActivity = requireActivity()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(fragmentActivity)
                    .withPermissions("android.permission.POST_NOTIFICATIONS")
                    .withListener(PermissionDialogListener(fragmentActivity))
                    .withErrorListener(CallbackHub(5))
                    .check()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null only because onCreateView assigned it before returning the root.
        val binding = this.binding!!
        val context = requireContext()
        try {
            val analytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            params.putString("EventName", "Language_Screen")
            analytics.logEvent("Language_Screen", params)
        } catch (e: Exception) {
            // Analytics failures are ignored
        }

        tinyDB = SettingsStore(requireContext())

        // Bottom slot: a nonzero banner id wins and hides the native container, otherwise a
        // nonzero native id shows the native ad. When both are zero, neither container's
        // visibility is changed and the layout defaults stay.
        if (AdConfig.languageBannerAd != 0) {
            (((binding.primaryAdLayout as IncludeBinding).includeBanner as BannerAdBinding).container as ConstraintLayout).visibility =
                View.VISIBLE
            (((binding.primaryAdLayout as IncludeBinding).includeNative as NativeAdBinding).container as ConstraintLayout).visibility =
                View.GONE
            val includeBanner = (binding.primaryAdLayout as IncludeBinding).includeBanner as BannerAdBinding
            BannerAds.showBanner(requireActivity(), includeBanner, AdConfig.languageBannerAd, false)
        } else if (AdConfig.languageNativeAd != 0) {
            (((binding.primaryAdLayout as IncludeBinding).includeBanner as BannerAdBinding).container as ConstraintLayout).visibility =
                View.GONE
            (((binding.primaryAdLayout as IncludeBinding).includeNative as NativeAdBinding).container as ConstraintLayout).visibility =
                View.VISIBLE
            val includeNative = (binding.primaryAdLayout as IncludeBinding).includeNative as NativeAdBinding
            NativeAdPresenter.loadNativeAd(requireActivity(), includeNative, AdConfig.languageNativeAd, false)
        }

        // Same rule for the top slot, driven by the second banner and native ids.
        if (AdConfig.languageSecondBannerAd != 0) {
            (((binding.secondaryAdLayout as IncludeBinding).includeBanner as BannerAdBinding).container as ConstraintLayout).visibility =
                View.VISIBLE
            (((binding.secondaryAdLayout as IncludeBinding).includeNative as NativeAdBinding).container as ConstraintLayout).visibility =
                View.GONE
            val includeBanner = (binding.secondaryAdLayout as IncludeBinding).includeBanner as BannerAdBinding
            BannerAds.showBanner(requireActivity(), includeBanner, AdConfig.languageSecondBannerAd, false)
        } else if (AdConfig.languageSecondNativeAd != 0) {
            (((binding.secondaryAdLayout as IncludeBinding).includeBanner as BannerAdBinding).container as ConstraintLayout).visibility =
                View.GONE
            (((binding.secondaryAdLayout as IncludeBinding).includeNative as NativeAdBinding).container as ConstraintLayout).visibility =
                View.VISIBLE
            val includeNative = (binding.secondaryAdLayout as IncludeBinding).includeNative as NativeAdBinding
            NativeAdPresenter.loadNativeAd(requireActivity(), includeNative, AdConfig.languageSecondNativeAd, false)
        }

        introAccepted = tinyDB.isEnabled("introKey")
        privacyAccepted = tinyDB.isEnabled("privacyKey")

        // An empty saved value falls back to "en", so langCode is never empty after this line.
        langCode = tinyDB.preferences.getString("language_pref_key", "").toString()
        if (langCode.isEmpty()) langCode = "en"

        Log.d(logTag, "Lang Code from SP: $langCode")

        // Absent arguments leave fromSplash false.
        arguments?.let {
            fromSplash = it.getBoolean("isFromSplash")
        }
        Log.d(logTag, "isFrom Splash: $fromSplash")


        // The adapter receives a selection callback built from this fragment.
        languageAdapter = LanguageAdapter(
            requireContext(),
            LanguageSelectCallback(this, 1)
        )
        val layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = languageAdapter

        // The list and the preselected code are set after the adapter is attached to the recycler.
        languageAdapter.languages = languageList
        languageAdapter.selectedCode = langCode

        (binding.applyButton as TextView).setOnClickListener(LanguageClickListener(this, 1))
    }

    /**
     * Applies the chosen language or continues the flow, based on whether pendingLangCode differs
     * from the saved langCode.
     */
    fun applyLanguage() {

        // Example: langCode "en" with nothing chosen makes pendingLangCode "en", so the unchanged
        // branch runs.
        if (pendingLangCode.isEmpty()) pendingLangCode = langCode
        if (langCode == pendingLangCode) {
            // Language unchanged: continue the startup flow or go back
            if (fromSplash) {
                if (AdConfig.languageInterstitialFlag == 1) InterstitialAdManager.showInterstitialWithoutCounter(requireActivity())

                // From splash, the privacy screen comes first if enabled and not yet accepted,
                // then the intro under the same rule, otherwise home.
                if (AdConfig.privacyScreenFlag == 1 && !privacyAccepted)
                    NavigationHelper.findNavController(this).navigate(R.id.privacyPolicyFragment, null)
                else if (AdConfig.introScreenFlag == 1 && !introAccepted)
                    NavigationHelper.findNavController(this).navigate(R.id.action_languageFragment_to_introFragment, null)
                else
                    NavigationHelper.findNavController(this).navigate(R.id.homeFragment, null)

                // Records that the language step is done; this is written after the navigation
                // call has been issued.
                tinyDB.putBoolean("languageKey", true)
            } else {
                // Outside the splash flow it shows the counted interstitial and returns to the
                // previous screen.
                InterstitialAdManager.showInterstitialWithCounter(requireActivity())
                NavigationHelper.findNavController(this).popBackStack()
            }
        } else {
            // Example: langCode "en" and pendingLangCode "es" set the application locales to "es",
            // save "es" and navigate to the splash screen.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(pendingLangCode))

            // apply() writes the preference asynchronously, so the value is not guaranteed to be
            // on disk when navigation starts.
            tinyDB.preferences.edit().putString("language_pref_key", pendingLangCode).apply()
            NavigationHelper.findNavController(this).navigate(R.id.splashFragment, null)
        }

    }

}
