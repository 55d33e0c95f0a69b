package app.json

import android.util.Log

import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AddNewCallScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AppAdsIds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AppBannerAdsDesign
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AppFlowKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AppFullScreenNativeAdsSettings
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AppNativeAdsSettings
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AppOpenKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.AppPrivacyTermsLinksKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.CallMessageNotificationKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.ChunkRemote
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.DialogPremiumKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.ExitDialogAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.FakeAudioCharacterScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.FakeMessageCharacterScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.FakeMessagesScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.FakeVideoCharacterScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.HomePremiumKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.HomeScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.IncomingCallScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.InterstitialAdsKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.IntroScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.LanguageScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.NotificationPermissionKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.PrivacyScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.RewardAdKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.RewardedDialogPremiumKeys
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.SettingScreenAds
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.SplashBtnCustomization
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.SplashNativeAd
import com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection.SplashScreenKeys

import app.callalert.AdFlags

import app.ads.BillingHelper

/**
 * Holds no state of its own. Every value it applies is written into AdConfig, so the most recent
 * applyRemote call decides what AdConfig holds.
 */
object RemoteValuesApplier {
    /**
     * Applies overrides only while BillingHelper.isQueryInProgress is true. In that case it forces
     * seven flags to 0 and removeAllRewardedItems to 1, whatever the remote said. When the flag is
     * false, nothing changes and the remote values stay.
     */
    fun resetDefaults() {
        // The flag is read once, when this is called. If it becomes true later, these fields are
        // not touched again until this method runs again.
        if (BillingHelper.isQueryInProgress) {
            // applyRemote calls this after all of its assignments. These writes therefore replace
            // the remote showPremiumScreen for that pass instead of being replaced by it.
            AdConfig.showPremiumScreen = 0
            AdConfig.showPremiumCardThree = 0
            AdConfig.showPremiumCardTwo = 0
            AdConfig.showPremiumCardOne = 0
            AdConfig.showPremiumCardFive = 0
            AdConfig.showPremiumCardFour = 0
            // This is the only override that sets 1 rather than 0. It replaces the
            // removeAllRewardedItems value that applyRemote copies from rewardAdKeys.
            AdConfig.itemAdsDisabled = 1
            // The default ChunkRemote sets this to 1. While a billing query is in progress it
            // still ends at 0, even when the defaults are what was applied.
            AdConfig.actionLayoutVisible = 0
        }

    }

    /**
     * Builds a new ChunkRemote of fixed values on every call and writes nothing to AdConfig. The
     * values only take effect if the caller passes the result to applyRemote.
     */
    fun createDefaultRemote(): ChunkRemote {
        Log.d("remoteLogs", "Setting default Values...!")
        // The groups are passed to ChunkRemote by position. Each group has its own type, so
        // putting one in the wrong slot fails to compile rather than shifting values silently.
        val defaultRemote = ChunkRemote(
            AppAdsIds(
                appOpenAdID = "",
                appBannerAdId = "",
                appNativeAdId = "",
                splashNativeAdId = "",
                splashBannerAdId = "",
                appRewardedInterstitialAdId = "",
                interstitialAdId = "",
            ),
            // appNativeAdsSettings
            AppNativeAdsSettings(
                nativeAdBgColor = "",
                nativeAdStrokeColor = "",
                nativeAdRadius = 50,
                nativeAdIconBgColor = "",
                nativeAdIconStrokeColor = "",
                nativeAdIconTxtColor = "",
                nativeAdDescriptionColor = "",
                nativeAdHeadingColor = "",
                nativeAdButtonColor = "",
                nativeAdButtonTxtColor = "",
                nativeAdButtonRadius = 20,
                preloadNativeAdOnSplash = 0,
            ),
            // splashNativeAd
            SplashNativeAd(
                splashNativeAdBgColor = "",
                splashNativeAdStrokeColor = "",
                splashNativeAdRadius = 0,
                splashNativeAdIconBgColor = "",
                splashNativeAdIconStrokeColor = "",
                splashNativeAdIconTxtColor = "",
                splashNativeAdDescriptionColor = "",
                splashNativeAdHeadingColor = "",
                splashNativeAdButtonColor = "",
                splashNativeAdButtonTxtColor = "",
                splashNativeAdButtonRadius = 0,
            ),
            // splashBtnCustomization
            SplashBtnCustomization(
                splashBtnRadius = 0,
                splashBtnStartColor = "",
                splashBtnEndColor = "",
                splashBtnStrokeColor = "",
                splashBtnStrokeWidth = 0,
                splashBtnTextColor = "",
                splashBtnText = "",
            ),

            // appFullScreenNativeAdsSettings
            AppFullScreenNativeAdsSettings(
                fullScreenNativeAdBgColor = "",
                fullScreenNativeAdStrokeColor = "",
                fullScreenNativeAdRadius = 50,
                fullScreenNativeAdIconBgColor = "",
                fullScreenNativeAdIconStrokeColor = "",
                fullScreenNativeAdIconTxtColor = "",
                fullScreenNativeAdDescriptionColor = "",
                fullScreenNativeAdHeadingColor = "",
                fullScreenNativeAdButtonColor = "",
                fullScreenNativeAdButtonTxtColor = "",
                fullScreenNativeAdButtonRadius = 20,
                showFullScreenNativeOnIntro = 0,
            ),
            // appBannerAdsDesign
            AppBannerAdsDesign(
                bannerAdStrokeColor = "",
                inLineBannerAdWidth = 250,
                inLineBannerAdHeight = 200,
                inLineSmallBannerHeight = 90,
            ),
            // languageScreenAds
            LanguageScreenAds(
                languageTopBannerAd = 0,
                languageTopNativeAd = 0,
                languageBottomBannerAd = 0,
                languageBottomNativeAd = 0,
                showInterstitialOnLanguage = 0,
            ),
            // introScreenAds
            IntroScreenAds(
                firstIntroTopBannerAd = 0,
                firstIntroTopNativeAd = 0,
                firstIntroBottomBannerAd = 0,
                firstIntroBottomNativeAd = 0,

                secondIntroTopBannerAd = 0,
                secondIntroTopNativeAd = 0,
                secondIntroBottomBannerAd = 0,
                secondIntroBottomNativeAd = 0,

                thirdIntroTopBannerAd = 0,
                thirdIntroTopNativeAd = 0,
                thirdIntroBottomBannerAd = 0,
                thirdIntroBottomNativeAd = 0,

                showInterstitialOnIntro = 0,
            ),
            // privacyScreenAds
            PrivacyScreenAds(
                privacyTopBannerAd = 0,
                privacyTopNativeAd = 0,
                privacyBottomBannerAd = 0,
                privacyBottomNativeAd = 0,
                showInterstitialOnPrivacy = 0
            ),
            // homeScreensAds
            HomeScreenAds(
                homeTopBannerAd = 0,
                homeTopNativeAd = 0,
                homeTopScrollBannerAd = 0,
                homeTopScrollNativeAd = 0,

                elnoVikBannerAd = 0,
                elnoVikNativeAd = 0,
                fakeAudioCallBannerAd = 0,
                fakeAudioCallNativeAd = 0,
                fakeMessageBannerAd = 0,
                fakeMessageNativeAd = 0,

                homeBottomScrollBannerAd = 0,
                homeBottomScrollNativeAd = 0,
                homeBottomBannerAd = 0,
                homeBottomNativeAd = 0,
            ),
            // settingScreenAds
            SettingScreenAds(
                settingTopBannerAd = 0,
                settingTopNativeAd = 0,
                settingBottomBannerAd = 0,
                settingBottomNativeAd = 0
            ),
            // fakeVideoCharacterScreenAds
            FakeVideoCharacterScreenAds(
                fakeVideoCharactersTopBannerAd = 0,
                fakeVideoCharactersTopNativeAd = 0,
                fakeVideoCharacterRecyclerBannerAd = 0,
                fakeVideoCharacterRecyclerNativeAd = 0,
                fakeVideoCharactersBottomBannerAd = 0,
                fakeVideoCharactersBottomNativeAd = 0,
            ),
            // fakeAudioCharacterScreenAds
            FakeAudioCharacterScreenAds(
                fakeAudioCharactersTopBannerAd = 0,
                fakeAudioCharactersTopNativeAd = 0,
                fakeAudioCharacterRecyclerBannerAd = 0,
                fakeAudioCharacterRecyclerNativeAd = 0,
                fakeAudioCharactersBottomBannerAd = 0,
                fakeAudioCharactersBottomNativeAd = 0,
            ),
            // fakeMessageCharacterScreenAds
            FakeMessageCharacterScreenAds(
                fakeMessageCharactersTopBannerAd = 0,
                fakeMessageCharactersTopNativeAd = 0,
                fakeMessageCharactersRecyclerBannerAd = 0,
                fakeMessageCharactersRecyclerNativeAd = 0,
                fakeMessageCharactersBottomBannerAd = 0,
                fakeMessageCharactersBottomNativeAd = 0,
            ),
            // fakeMessagesScreenAds
            FakeMessagesScreenAds(
                fakeMessagesScreenTopBannerAd = 0,
                fakeMessagesScreenTopNativeAd = 0,
                fakeMessagesScreenBottomBannerAd = 0,
                fakeMessagesScreenBottomNativeAd = 0,
            ),
            // addNewCallScreenAds
            AddNewCallScreenAds(
                addNewCallTopBannerAd = 0,
                addNewCallTopNativeAd = 0,
                addNewCallBottomBannerAd = 0,
                addNewCallBottomNativeAd = 0,
            ),
            // incomingCallScreenAds
            IncomingCallScreenAds(
                incomingCallTopBannerAd = 0,
                incomingCallTopNativeAd = 0,
                incomingCallBottomBannerAd = 0,
                incomingCallBottomNativeAd = 0,
            ),
            // exitDialogAds
            ExitDialogAds(
                exitDialogTopBannerAd = 0,
                exitDialogTopNativeAd = 0,
                exitDialogBottomBannerAd = 0,
                exitDialogBottomNativeAd = 0,
            ),
            // interstitialAdsKeys
            InterstitialAdsKeys(
                interstitialAdCounter = 2,
                interstitialAdImpression = 10,
                interstitialAdTimer = 10
            ),
            // splashScreenKeys
            SplashScreenKeys(
                splashFirstTimeAds = 1,
                splashSecondTimeAds = 1,
                showButtonOnSplashFirstTime = 0,
                showButtonOnSplashSecondTime = 0,

                splashFirstTimeTopBannerAd = 0,
                splashFirstTimeTopNativeAd = 0,
                splashFirstTimeBottomBannerAd = 0,
                splashFirstTimeBottomNativeAd = 0,

                splashSecondTimeTopBannerAd = 0,
                splashSecondTimeTopNativeAd = 0,
                splashSecondTimeBottomBannerAd = 0,
                splashSecondTimeBottomNativeAd = 0
            ),
            // AppFlow
            AppFlowKeys(
                showIntroScreen = 1,
                showPrivacyScreen = 1,
                showLanguageScreen = 1
            ),
            // notificationPermissionKeys
            NotificationPermissionKeys(
                notificationPermissionOnHome = 1,
                notificationPermissionOnLanguage = 0,
                notificationPermissionOnPrivacy = 0,
                notificationPermissionOnIntro = 0,
                notificationPermissionOnSplash = 1
            ),
            // rewardAdKeys
            RewardAdKeys(
                showRewardAdDialog = 1,
                showSecondRewardAdDialog = 1,
                removeAllRewardedItems = 0
            ),
            //AppOpenAdKeys
            AppOpenKeys(
                appOpenOnSpotLoad = 0
            ),
            AppPrivacyTermsLinksKeys(
                privacyPolicyLink = "",
                termsOfServiceLink = "",
            ),
            HomePremiumKeys(
                80, "", "", "", 1, 60, "", "", "", "", "", "", "",
                0, 0, 0, 1, 0, 1, 1
            ),
            RewardedDialogPremiumKeys(
                rewardedDialogPremiumHomeRadius = 0,
                rewardedDialogPremiumHomeBgStartColor = "",
                rewardedDialogPremiumHomeBgEndColor = "",
                rewardedDialogPremiumHomeBgStrokeColor = "",
                rewardedDialogPremiumHomeStrokeWidth = 0,
                rewardedDialogPremiumBtnRadius = 0,
                rewardedDialogPremiumBtnBgStartColor = "",
                rewardedDialogPremiumBtnBgEndColor = "",
                rewardedDialogPremiumBtnStrokeColor = "",
                rewardedDialogPremiumFirstTextColor = "",
                rewardedDialogPremiumSecondTextColor = "",
                rewardedDialogPremiumButtonTextColor = "",
                rewardedDialogPremiumBtnText = "",
                rewardedDialogWatchAdBtnRadius = 0,
                rewardedDialogWatchAdBtnBgStartColor = "",
                rewardedDialogWatchAdBtnBgEndColor = "",
                rewardedDialogWatchAdBtnStrokeColor = "",
                rewardedDialogWatchAdBtnText = "",
                rewardedDialogWatchAdButtonTextColor = "",
                showDefaultWatchAdButton = 0,
                rewardedDialogShowPremiumLayout = 1
            ),
            DialogPremiumKeys(
                dialogPremiumHomeRadius = 0,
                dialogPremiumHomeBackgroundStartColor = "",
                dialogPremiumHomeBackgroundEndColor = "",
                dialogPremiumHomeBackgroundStrokeColor = "",
                dialogPremiumHomeStrokeWidth = 0,
                dialogPremiumBtnRadius = 0,
                dialogPremiumBtnBackgroundStartColor = "",
                dialogPremiumBtnBackgroundEndColor = "",
                dialogPremiumBtnStrokeColor = "",
                dialogPremiumFirstTextColor = "",
                dialogPremiumSecondTextColor = "",
                dialogPremiumButtonTextColor = "",
                dialogPremiumBtnText = "",
                dialogPremiumImage = "",
                showDialogOnPremiumBackPress = 0,
                showPremiumScreen = 0
            ),
            CallMessageNotificationKeys(
                showNotificationOnHome = 0,
                showNotificationOnSetting = 0,
                showNotificationOnAudioCallScreen = 0,
                showNotificationOnVideoCallScreen = 0,
                showNotificationOnMessageScreen = 0,
                showNotificationTimer = 10000,
                hideNotificationTimer = 8000,
                showInterstitialOnClick = 0
            )
        )
        // The caller receives the object as built. Nothing here caches it, so two calls return two
        // separate instances with equal contents.
        return defaultRemote
    }

    /**
     * Copies each value from remote into the matching AdConfig field, one group after another. The
     * remote values are not validated or clamped, so 0, negative numbers and any string are stored
     * exactly as given.
     */
    fun applyRemote(remote: ChunkRemote) {
        Log.i("remoteLogs", "Set Values called")

        // AppAdIds
        try {
            // Each field has its own try. An exception while reading or assigning one value only
            // skips that field, which keeps its previous AdConfig value, and the rest of the
            // method carries on.
            AdConfig.appOpenAdId = remote.appAdsIds.appOpenAdID
            Log.i("remoteLogs", "appOpenAdID Value: ${AdConfig.appOpenAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "appOpenAdID Exception: " + e.message)
        }
        try {
            AdConfig.bannerAdIdFallback = remote.appAdsIds.appBannerAdId
            Log.i("remoteLogs", "appBannerAdId Value: ${AdConfig.bannerAdIdFallback}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "appBannerAdId Exception: " + e.message)
        }
        try {
            AdConfig.appNativeAdId = remote.appAdsIds.appNativeAdId
            Log.i("remoteLogs", "appNativeAdId Value: ${AdConfig.appNativeAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "appNativeAdId Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdId = remote.appAdsIds.splashNativeAdId
            Log.i("remoteLogs", "splashNativeAdId Value: ${AdConfig.splashNativeAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdId Exception: " + e.message)
        }
        try {
            AdConfig.bannerAdId = remote.appAdsIds.splashBannerAdId
            Log.i("remoteLogs", "splashBannerAdId Value: ${AdConfig.bannerAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBannerAdId Exception: " + e.message)
        }
        try {
            AdConfig.rewardAdId = remote.appAdsIds.appRewardedInterstitialAdId
            Log.i(
                "remoteLogs",
                "appRewardedInterstitialAdId Value: ${AdConfig.rewardAdId}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "appRewardedInterstitialAdId Exception: " + e.message)
        }
        try {
            AdConfig.interstitialAdId = remote.appAdsIds.interstitialAdId
            Log.i("remoteLogs", "interstitialAdId Value: ${AdConfig.interstitialAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "interstitialAdId Exception: " + e.message)
        }

        // AppFullScreenNativeAdSettings
        try {
            // The full-screen native settings have the same shape as the regular native group. The
            // colours stay strings and are not parsed here, so a malformed colour string is stored
            // unchanged.
            AdConfig.fullScreenNativeAdBgColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdBgColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdBgColor Value: ${AdConfig.fullScreenNativeAdBgColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdBgColor Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdStrokeColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdStrokeColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdStrokeColor Value: ${AdConfig.fullScreenNativeAdStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdStrokeColor Exception: " + e.message)
        }
        try {
            // The radius is an Int copied with no range check. The default ChunkRemote uses 50
            // here, and a remote 0 or negative number replaces it as is.
            AdConfig.fullScreenNativeAdRadius =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdRadius
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdRadius Value: ${AdConfig.fullScreenNativeAdRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdRadius Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdIconBgColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdIconBgColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdIconBgColor Value: ${AdConfig.fullScreenNativeAdIconBgColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdIconBgColor Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdIconStrokeColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdIconStrokeColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdIconStrokeColor Value: ${AdConfig.fullScreenNativeAdIconStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdIconStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdIconTxtColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdIconTxtColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdIconTxtColor Value: ${AdConfig.fullScreenNativeAdIconTxtColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdIconTxtColor Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdDescriptionColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdDescriptionColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdDescriptionColor Value: ${AdConfig.fullScreenNativeAdDescriptionColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdDescriptionColor Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdHeadingColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdHeadingColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdHeadingColor Value: ${AdConfig.fullScreenNativeAdHeadingColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdHeadingColor Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdButtonColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdButtonColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdButtonColor Value: ${AdConfig.fullScreenNativeAdButtonColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdButtonColor Exception: " + e.message)
        }
        try {
            AdConfig.fullScreenNativeAdButtonTxtColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdButtonTxtColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdButtonTxtColor Value: ${AdConfig.fullScreenNativeAdButtonTxtColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdButtonTxtColor Exception: " + e.message)
        }
        try {
            // This is the button radius rather than the card radius. It defaults to 20 in the
            // default ChunkRemote, against 50 for the card.
            AdConfig.fullScreenNativeAdButtonRadius =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdButtonRadius
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdButtonRadius Value: ${AdConfig.fullScreenNativeAdButtonRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fullScreenNativeAdButtonRadius Exception: " + e.message)
        }
        try {
            // This is a numeric flag copied as an Int. Any value, not just 0 or 1, passes through
            // unchanged.
            AdConfig.ID_NATIVE_INTRO =
                remote.appFullScreenNativeAdsSettings.showFullScreenNativeOnIntro
            Log.i(
                "remoteLogs",
                "showFullScreenNativeOnIntro Value: ${AdConfig.ID_NATIVE_INTRO}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showFullScreenNativeOnIntro Exception: " + e.message)
        }

        // AppNativeAdsSettings
        try {
            // The regular native ad styling is copied in the same field order as the full-screen
            // group above. Each colour is copied independently, so a partial remote leaves
            // mismatched old and new colours if some reads throw.
            AdConfig.nativeAdBgColor = remote.appNativeAdsSettings.nativeAdBgColor
            Log.i("remoteLogs", "nativeAdBgColor Value: ${AdConfig.nativeAdBgColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdBgColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdStrokeColor = remote.appNativeAdsSettings.nativeAdStrokeColor
            Log.i("remoteLogs", "nativeAdStrokeColor Value: ${AdConfig.nativeAdStrokeColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdStrokeColor Exception: " + e.message)
        }
        try {
            // This is copied without bounds, like the full-screen radius. The default is 50.
            AdConfig.nativeAdRadius = remote.appNativeAdsSettings.nativeAdRadius
            Log.i("remoteLogs", "nativeAdRadius Value: ${AdConfig.nativeAdRadius}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdRadius Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdIconBgColor = remote.appNativeAdsSettings.nativeAdIconBgColor
            Log.i("remoteLogs", "nativeAdIconBgColor Value: ${AdConfig.nativeAdIconBgColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdIconBgColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdIconStrokeColor = remote.appNativeAdsSettings.nativeAdIconStrokeColor
            Log.i("remoteLogs", "nativeAdIconStrokeColor Value: ${AdConfig.nativeAdIconStrokeColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdIconStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdIconTxtColor = remote.appNativeAdsSettings.nativeAdIconTxtColor
            Log.i("remoteLogs", "nativeAdIconTxtColor Value: ${AdConfig.nativeAdIconTxtColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdIconTxtColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdDescriptionColor =
                remote.appNativeAdsSettings.nativeAdDescriptionColor
            Log.i(
                "remoteLogs",
                "nativeAdDescriptionColor Value: ${AdConfig.nativeAdDescriptionColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdDescriptionColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdHeadingColor = remote.appNativeAdsSettings.nativeAdHeadingColor
            Log.i("remoteLogs", "nativeAdHeadingColor Value: ${AdConfig.nativeAdHeadingColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdHeadingColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdButtonColor = remote.appNativeAdsSettings.nativeAdButtonColor
            Log.i("remoteLogs", "nativeAdButtonColor Value: ${AdConfig.nativeAdButtonColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdButtonColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdButtonTxtColor = remote.appNativeAdsSettings.nativeAdButtonTxtColor
            Log.i("remoteLogs", "nativeAdButtonTxtColor Value: ${AdConfig.nativeAdButtonTxtColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdButtonTxtColor Exception: " + e.message)
        }
        try {
            AdConfig.nativeAdButtonRadius = remote.appNativeAdsSettings.nativeAdButtonRadius
            Log.i("remoteLogs", "nativeAdButtonRadius Value: ${AdConfig.nativeAdButtonRadius}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "nativeAdButtonRadius Exception: " + e.message)
        }
        try {
            // This defaults to 0 in the default ChunkRemote and is copied as whatever Int the
            // remote holds.
            AdConfig.preloadNativeOnSplash = remote.appNativeAdsSettings.preloadNativeAdOnSplash
            Log.i(
                "remoteLogs",
                "preloadNativeAdOnSplash Value: ${AdConfig.preloadNativeOnSplash}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "preloadNativeAdOnSplash Exception: " + e.message)
        }

        // SplashNativeAdSettings
        try {
            // The splash native styling defaults to 0 radii and blank colours, unlike the regular
            // native group. Remote values are copied without validation.
            AdConfig.splashNativeAdBgColor = remote.splashNativeAd.splashNativeAdBgColor
            Log.i("remoteLogs", "splashNativeAdBgColor Value: ${AdConfig.splashNativeAdBgColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdBgColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdStrokeColor = remote.splashNativeAd.splashNativeAdStrokeColor
            Log.i(
                "remoteLogs",
                "splashNativeAdStrokeColor Value: ${AdConfig.splashNativeAdStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdRadius = remote.splashNativeAd.splashNativeAdRadius
            Log.i("remoteLogs", "splashNativeAdRadius Value: ${AdConfig.splashNativeAdRadius}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdRadius Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdIconBgColor = remote.splashNativeAd.splashNativeAdIconBgColor
            Log.i(
                "remoteLogs",
                "splashNativeAdIconBgColor Value: ${AdConfig.splashNativeAdIconBgColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdIconBgColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdIconStrokeColor =
                remote.splashNativeAd.splashNativeAdIconStrokeColor
            Log.i(
                "remoteLogs",
                "splashNativeAdIconStrokeColor Value: ${AdConfig.splashNativeAdIconStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdIconStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdIconTxtColor = remote.splashNativeAd.splashNativeAdIconTxtColor
            Log.i(
                "remoteLogs",
                "splashNativeAdIconTxtColor Value: ${AdConfig.splashNativeAdIconTxtColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdIconTxtColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdDescriptionColor =
                remote.splashNativeAd.splashNativeAdDescriptionColor
            Log.i(
                "remoteLogs",
                "splashNativeAdDescriptionColor Value: ${AdConfig.splashNativeAdDescriptionColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdDescriptionColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdHeadingColor =
                remote.splashNativeAd.splashNativeAdHeadingColor
            Log.i(
                "remoteLogs",
                "splashNativeAdHeadingColor Value: ${AdConfig.splashNativeAdHeadingColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdHeadingColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdButtonColor = remote.splashNativeAd.splashNativeAdButtonColor
            Log.i(
                "remoteLogs",
                "splashNativeAdButtonColor Value: ${AdConfig.splashNativeAdButtonColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdButtonColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdButtonTxtColor =
                remote.splashNativeAd.splashNativeAdButtonTxtColor
            Log.i(
                "remoteLogs",
                "splashNativeAdButtonTxtColor Value: ${AdConfig.splashNativeAdButtonTxtColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdButtonTxtColor Exception: " + e.message)
        }
        try {
            AdConfig.splashNativeAdButtonRadius = remote.splashNativeAd.splashNativeAdButtonRadius
            Log.i(
                "remoteLogs",
                "splashNativeAdButtonRadius Value: ${AdConfig.splashNativeAdButtonRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashNativeAdButtonRadius Exception: " + e.message)
        }

        // SplashButtonCustomization
        try {
            // The splash button radius, colours, stroke and text are copied independently. The
            // start and end colours are two separate fields, so changing only one leaves the other
            // at its earlier value.
            AdConfig.cornerRadius = remote.splashBtnCustomization.splashBtnRadius
            Log.i("remoteLogs", "splashBtnRadius Value: ${AdConfig.cornerRadius}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBtnRadius Exception: " + e.message)
        }
        try {
            AdConfig.gradientStartColor = remote.splashBtnCustomization.splashBtnStartColor
            Log.i("remoteLogs", "splashBtnStartColor Value: ${AdConfig.gradientStartColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBtnStartColor Exception: " + e.message)
        }
        try {
            AdConfig.gradientEndColor = remote.splashBtnCustomization.splashBtnEndColor
            Log.i("remoteLogs", "splashBtnEndColor Value: ${AdConfig.gradientEndColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBtnEndColor Exception: " + e.message)
        }
        try {
            AdConfig.strokeColor = remote.splashBtnCustomization.splashBtnStrokeColor
            Log.i("remoteLogs", "splashBtnStrokeColor Value: ${AdConfig.strokeColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBtnStrokeColor Exception: " + e.message)
        }
        try {
            // The stroke width is an Int with no range check, and its default is 0.
            AdConfig.strokeWidth = remote.splashBtnCustomization.splashBtnStrokeWidth
            Log.i("remoteLogs", "splashBtnStrokeWidth Value: ${AdConfig.strokeWidth}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBtnStrokeWidth Exception: " + e.message)
        }
        try {
            AdConfig.buttonTextColor = remote.splashBtnCustomization.splashBtnTextColor
            Log.i("remoteLogs", "splashBtnTextColor Value: ${AdConfig.buttonTextColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBtnTextColor Exception: " + e.message)
        }
        try {
            // The button text is stored exactly as received, with no trimming or length limit.
            AdConfig.buttonText = remote.splashBtnCustomization.splashBtnText
            Log.i("remoteLogs", "splashBtnText Value: ${AdConfig.buttonText}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashBtnText Exception: " + e.message)
        }

        // AppBannerAdsDesign
        try {
            // Banner styling is one colour and three sizes. The sizes are separate Ints, and
            // nothing ties the width to the heights.
            AdConfig.bannerAdStrokeColor = remote.appBannerAdsDesign.bannerAdStrokeColor
            Log.i("remoteLogs", "bannerAdStrokeColor Value: ${AdConfig.bannerAdStrokeColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "bannerAdStrokeColor Exception: " + e.message)
        }
        try {
            // The default is 250. A remote value replaces it with no minimum enforced here.
            AdConfig.inlineBannerWidth = remote.appBannerAdsDesign.inLineBannerAdWidth
            Log.i("remoteLogs", "inLineBannerAdWidth Value: ${AdConfig.inlineBannerWidth}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "inLineBannerAdWidth Exception: " + e.message)
        }
        try {
            // The default is 200. It is independent of inLineSmallBannerHeight, which defaults to
            // 90.
            AdConfig.inlineBannerHeight = remote.appBannerAdsDesign.inLineBannerAdHeight
            Log.i("remoteLogs", "inLineBannerAdHeight Value: ${AdConfig.inlineBannerHeight}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "inLineBannerAdHeight Exception: " + e.message)
        }
        try {
            AdConfig.customInlineBannerHeight = remote.appBannerAdsDesign.inLineSmallBannerHeight
            Log.i(
                "remoteLogs",
                "inLineSmallBannerHeight Value: ${AdConfig.customInlineBannerHeight}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "inLineSmallBannerHeight Exception: " + e.message)
        }

        // LanguageScreenAds
        try {
            // The language screen has a top and a bottom slot, each with a banner flag and a
            // native flag. Nothing here makes the banner and the native for the same slot
            // exclusive, so both can be set.
            AdConfig.languageBannerAd = remote.languageScreenAds.languageTopBannerAd
            Log.i("remoteLogs", "languageTopBannerAd Value: ${AdConfig.languageBannerAd}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "languageTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.languageNativeAd = remote.languageScreenAds.languageTopNativeAd
            Log.i("remoteLogs", "languageTopNativeAd Value: ${AdConfig.languageNativeAd}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "languageTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.languageSecondBannerAd = remote.languageScreenAds.languageBottomBannerAd
            Log.i("remoteLogs", "languageBottomBannerAd Value: ${AdConfig.languageSecondBannerAd}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "languageBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.languageSecondNativeAd = remote.languageScreenAds.languageBottomNativeAd
            Log.i("remoteLogs", "languageBottomNativeAd Value: ${AdConfig.languageSecondNativeAd}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "languageBottomNativeAd Exception: " + e.message)
        }
        try {
            // The interstitial flag for the language screen is copied separately from the slot
            // flags above.
            AdConfig.languageInterstitialFlag =
                remote.languageScreenAds.showInterstitialOnLanguage
            Log.i(
                "remoteLogs",
                "showInterstitialOnLanguage Value: ${AdConfig.languageInterstitialFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showInterstitialOnLanguage Exception: " + e.message)
        }

        // IntroScreensAds
        try {
            // The intro keys are laid out per page: first, second and third, each with the same
            // four slots. The single showInterstitialOnIntro follows the twelve slot flags.
            AdConfig.page0FirstBanner = remote.introScreenAds.firstIntroTopBannerAd
            Log.i("remoteLogs", "firstIntroTopBannerAd Value: ${AdConfig.page0FirstBanner}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "firstIntroTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.page0FirstNative = remote.introScreenAds.firstIntroTopNativeAd
            Log.i("remoteLogs", "firstIntroTopNativeAd Value: ${AdConfig.page0FirstNative}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "firstIntroTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.page0SecondBanner = remote.introScreenAds.firstIntroBottomBannerAd
            Log.i(
                "remoteLogs",
                "firstIntroBottomBannerAd Value: ${AdConfig.page0SecondBanner}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "firstIntroBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.page0SecondNative = remote.introScreenAds.firstIntroBottomNativeAd
            Log.i(
                "remoteLogs",
                "firstIntroBottomNativeAd Value: ${AdConfig.page0SecondNative}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "firstIntroBottomNativeAd Exception: " + e.message)
        }

        try {
            // These are the second page's four slots. They are copied independently of the first
            // page's, so pages can differ.
            AdConfig.page1FirstBanner = remote.introScreenAds.secondIntroTopBannerAd
            Log.i("remoteLogs", "secondIntroTopBannerAd Value: ${AdConfig.page1FirstBanner}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "secondIntroTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.page1FirstNative = remote.introScreenAds.secondIntroTopNativeAd
            Log.i("remoteLogs", "secondIntroTopNativeAd Value: ${AdConfig.page1FirstNative}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "secondIntroTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.page1SecondBanner = remote.introScreenAds.secondIntroBottomBannerAd
            Log.i(
                "remoteLogs",
                "secondIntroBottomBannerAd Value: ${AdConfig.page1SecondBanner}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "secondIntroBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.page1SecondNative = remote.introScreenAds.secondIntroBottomNativeAd
            Log.i(
                "remoteLogs",
                "secondIntroBottomNativeAd Value: ${AdConfig.page1SecondNative}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "secondIntroBottomNativeAd Exception: " + e.message)
        }

        try {
            // These are the third page's four slots.
            AdConfig.page2FirstBanner = remote.introScreenAds.thirdIntroTopBannerAd
            Log.i("remoteLogs", "thirdIntroTopBannerAd Value: ${AdConfig.page2FirstBanner}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "thirdIntroTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.page2FirstNative = remote.introScreenAds.thirdIntroTopNativeAd
            Log.i("remoteLogs", "thirdIntroTopNativeAd Value: ${AdConfig.page2FirstNative}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "thirdIntroTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.page2SecondBanner = remote.introScreenAds.thirdIntroBottomBannerAd
            Log.i(
                "remoteLogs",
                "thirdIntroBottomBannerAd Value: ${AdConfig.page2SecondBanner}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "thirdIntroBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.page2SecondNative = remote.introScreenAds.thirdIntroBottomNativeAd
            Log.i(
                "remoteLogs",
                "thirdIntroBottomNativeAd Value: ${AdConfig.page2SecondNative}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "thirdIntroBottomNativeAd Exception: " + e.message)
        }
        try {
            // This is one flag for all intro pages, not one per page.
            AdConfig.introBackAd = remote.introScreenAds.showInterstitialOnIntro
            Log.i(
                "remoteLogs",
                "showInterstitialOnIntro Value: ${AdConfig.introBackAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showInterstitialOnIntro Exception: " + e.message)
        }

        // PrivacyScreenAds
        try {
            // The privacy screen uses the four-slot layout plus its own interstitial flag, like
            // the language screen.
            AdConfig.bannerPlacement = remote.privacyScreenAds.privacyTopBannerAd
            Log.i("remoteLogs", "privacyTopBannerAd Value: ${AdConfig.bannerPlacement}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "privacyTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativePlacement = remote.privacyScreenAds.privacyTopNativeAd
            Log.i("remoteLogs", "privacyTopNativeAd Value: ${AdConfig.nativePlacement}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "privacyTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.secondaryBannerPlacement = remote.privacyScreenAds.privacyBottomBannerAd
            Log.i("remoteLogs", "privacyBottomBannerAd Value: ${AdConfig.secondaryBannerPlacement}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "privacyBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.secondaryNativePlacement = remote.privacyScreenAds.privacyBottomNativeAd
            Log.i("remoteLogs", "privacyBottomNativeAd Value: ${AdConfig.secondaryNativePlacement}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "privacyBottomNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.privacyBackAd = remote.privacyScreenAds.showInterstitialOnPrivacy
            Log.i(
                "remoteLogs",
                "showInterstitialOnPrivacy Value: ${AdConfig.privacyBackAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showInterstitialOnPrivacy Exception: " + e.message)
        }

        // HomeScreensAds
        try {
            // The home screen has 14 flags. There are top and scroll slots, then a banner/native
            // pair for each of the video call, audio call and message entries, then bottom scroll
            // and bottom slots.
            AdConfig.bannerSlotOne = remote.homeScreenAds.homeTopBannerAd
            Log.i("remoteLogs", "homeTopBannerAd Value: ${AdConfig.bannerSlotOne}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeSlotOne = remote.homeScreenAds.homeTopNativeAd
            Log.i("remoteLogs", "homeTopNativeAd Value: ${AdConfig.nativeSlotOne}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.bannerSlotTwo = remote.homeScreenAds.homeTopScrollBannerAd
            Log.i("remoteLogs", "homeTopScrollBannerAd Value: ${AdConfig.bannerSlotTwo}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeTopScrollBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeSlotTwo = remote.homeScreenAds.homeTopScrollNativeAd
            Log.i("remoteLogs", "homeTopScrollNativeAd Value: ${AdConfig.nativeSlotTwo}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeTopScrollNativeAd Exception: " + e.message)
        }

        try {
            // These are the home screen's per-entry pairs. Each of video call, audio call and
            // message gets a banner flag and a native flag.
            AdConfig.bannerSlotThree = remote.homeScreenAds.elnoVikBannerAd
            Log.i("remoteLogs", "elnoVikBannerAd Value: ${AdConfig.bannerSlotThree}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "elnoVikBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeSlotThree = remote.homeScreenAds.elnoVikNativeAd
            Log.i("remoteLogs", "elnoVikNativeAd Value: ${AdConfig.nativeSlotThree}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "elnoVikNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.bannerSlotFour = remote.homeScreenAds.fakeAudioCallBannerAd
            Log.i("remoteLogs", "fakeAudioCallBannerAd Value: ${AdConfig.bannerSlotFour}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCallBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeSlotFour = remote.homeScreenAds.fakeAudioCallNativeAd
            Log.i("remoteLogs", "fakeAudioCallNativeAd Value: ${AdConfig.nativeSlotFour}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCallNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.bannerSlotFive = remote.homeScreenAds.fakeMessageBannerAd
            Log.i("remoteLogs", "fakeMessageBannerAd Value: ${AdConfig.bannerSlotFive}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeSlotFive = remote.homeScreenAds.fakeMessageNativeAd
            Log.i("remoteLogs", "fakeMessageNativeAd Value: ${AdConfig.nativeSlotFive}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageNativeAd Exception: " + e.message)
        }

        try {
            // The bottom scroll slots and the plain bottom slots are separate keys, copied
            // independently.
            AdConfig.bannerSlotSix = remote.homeScreenAds.homeBottomScrollBannerAd
            Log.i("remoteLogs", "homeBottomScrollBannerAd Value: ${AdConfig.bannerSlotSix}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeBottomScrollBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeSlotSix = remote.homeScreenAds.homeBottomScrollNativeAd
            Log.i("remoteLogs", "homeBottomScrollNativeAd Value: ${AdConfig.nativeSlotSix}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeBottomScrollNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.bannerSlotSeven = remote.homeScreenAds.homeBottomBannerAd
            Log.i("remoteLogs", "homeBottomBannerAd Value: ${AdConfig.bannerSlotSeven}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeSlotSeven = remote.homeScreenAds.homeBottomNativeAd
            Log.i("remoteLogs", "homeBottomNativeAd Value: ${AdConfig.nativeSlotSeven}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "homeBottomNativeAd Exception: " + e.message)
        }

        // SettingScreenAds
        try {
            // The settings screen has four slots and no interstitial flag here.
            AdConfig.topBannerAdId = remote.settingScreenAds.settingTopBannerAd
            Log.i("remoteLogs", "settingTopBannerAd Value: ${AdConfig.topBannerAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "settingTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.topNativeAdId = remote.settingScreenAds.settingTopNativeAd
            Log.i("remoteLogs", "settingTopNativeAd Value: ${AdConfig.topNativeAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "settingTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.bottomBannerAdId = remote.settingScreenAds.settingBottomBannerAd
            Log.i("remoteLogs", "settingBottomBannerAd Value: ${AdConfig.bottomBannerAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "settingBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.bottomNativeAdId = remote.settingScreenAds.settingBottomNativeAd
            Log.i("remoteLogs", "settingBottomNativeAd Value: ${AdConfig.bottomNativeAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "settingBottomNativeAd Exception: " + e.message)
        }

        // FakeVideoCharactersScreensAds
        try {
            // The video character list has top, in-list (Recycler) and bottom positions, each with
            // a banner flag and a native flag.
            AdConfig.videoBannerAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersTopBannerAd Value: ${AdConfig.videoBannerAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeVideoCharactersTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.videoNativeAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersTopNativeAd Value: ${AdConfig.videoNativeAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeVideoCharactersTopNativeAd Exception: " + e.message)
        }

        try {
            // The Recycler keys are named with the singular "Character" in both ChunkRemote and
            // AdConfig, so the name differs from the top and bottom keys on purpose.
            AdConfig.videoListBannerAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharacterRecyclerBannerAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharacterRecyclerBannerAd Value: ${AdConfig.videoListBannerAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeVideoCharacterRecyclerBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.videoListNativeAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharacterRecyclerNativeAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharacterRecyclerNativeAd Value: ${AdConfig.videoListNativeAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeVideoCharacterRecyclerNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.videoSecondBannerAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersBottomBannerAd Value: ${AdConfig.videoSecondBannerAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeVideoCharactersBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.videoSecondNativeAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersBottomNativeAd Value: ${AdConfig.videoSecondNativeAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeVideoCharactersBottomNativeAd Exception: " + e.message)
        }

        // FakeAudioCharactersScreensAds
        try {
            // The audio character list follows the same six-key layout as the video character
            // list.
            AdConfig.audioBannerAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersTopBannerAd Value: ${AdConfig.audioBannerAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCharactersTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.audioNativeAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersTopNativeAd Value: ${AdConfig.audioNativeAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCharactersTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.audioListBannerAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharacterRecyclerBannerAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharacterRecyclerBannerAd Value: ${AdConfig.audioListBannerAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCharacterRecyclerBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.audioListNativeAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharacterRecyclerNativeAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharacterRecyclerNativeAd Value: ${AdConfig.audioListNativeAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCharacterRecyclerNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.audioSecondBannerAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersBottomBannerAd Value: ${AdConfig.audioSecondBannerAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCharactersBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.audioSecondNativeAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersBottomNativeAd Value: ${AdConfig.audioSecondNativeAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeAudioCharactersBottomNativeAd Exception: " + e.message)
        }

        // FakeMessageCharactersScreensAds
        try {
            // The message character list has the same six keys, but with "Characters" in the
            // Recycler names as well.
            AdConfig.topBannerFlag =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersTopBannerAd Value: ${AdConfig.topBannerFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageCharactersTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.topNativeFlag =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersTopNativeAd Value: ${AdConfig.topNativeFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageCharactersTopNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.listBannerFlag =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersRecyclerBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersRecyclerBannerAd Value: ${AdConfig.listBannerFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageCharactersRecyclerBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.listNativeFlag =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersRecyclerNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersRecyclerNativeAd Value: ${AdConfig.listNativeFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageCharactersRecyclerNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.bottomBannerFlag =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersBottomBannerAd Value: ${AdConfig.bottomBannerFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageCharactersBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.bottomNativeFlag =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersBottomNativeAd Value: ${AdConfig.bottomNativeFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessageCharactersBottomNativeAd Exception: " + e.message)
        }

        // FakeMessagesScreensAds
        try {
            // The messages screen has top and bottom slots only, with no in-list slot.
            AdConfig.primaryBannerType =
                remote.fakeMessagesScreenAds.fakeMessagesScreenTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenTopBannerAd Value: ${AdConfig.primaryBannerType}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessagesScreenTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.primaryNativeType =
                remote.fakeMessagesScreenAds.fakeMessagesScreenTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenTopNativeAd Value: ${AdConfig.primaryNativeType}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessagesScreenTopNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.secondaryBannerType =
                remote.fakeMessagesScreenAds.fakeMessagesScreenBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenBottomBannerAd Value: ${AdConfig.secondaryBannerType}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessagesScreenBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.secondaryNativeType =
                remote.fakeMessagesScreenAds.fakeMessagesScreenBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenBottomNativeAd Value: ${AdConfig.secondaryNativeType}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "fakeMessagesScreenBottomNativeAd Exception: " + e.message)
        }

        // AddNewCallScreenAds
        try {
            // The add-new-call screen has four slots, copied like the other screens.
            AdConfig.optionsBannerAdId = remote.addNewCallScreenAds.addNewCallTopBannerAd
            Log.i("remoteLogs", "addNewCallTopBannerAd Value: ${AdConfig.optionsBannerAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "addNewCallTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.optionsNativeAdId = remote.addNewCallScreenAds.addNewCallTopNativeAd
            Log.i("remoteLogs", "addNewCallTopNativeAd Value: ${AdConfig.optionsNativeAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "addNewCallTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.controlsBannerAdId =
                remote.addNewCallScreenAds.addNewCallBottomBannerAd
            Log.i("remoteLogs", "addNewCallBottomBannerAd Value: ${AdConfig.controlsBannerAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "addNewCallBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.controlsNativeAdId =
                remote.addNewCallScreenAds.addNewCallBottomNativeAd
            Log.i("remoteLogs", "addNewCallBottomNativeAd Value: ${AdConfig.controlsNativeAdId}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "addNewCallBottomNativeAd Exception: " + e.message)
        }

        // IncomingCallScreenAds
        try {
            // The incoming call screen has four slots.
            AdConfig.bannerCall = remote.incomingCallScreenAds.incomingCallTopBannerAd
            Log.i(
                "remoteLogs",
                "incomingCallTopBannerAd Value: ${AdConfig.bannerCall}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "incomingCallTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeBannerCall = remote.incomingCallScreenAds.incomingCallTopNativeAd
            Log.i("remoteLogs", "incomingCallTopNativeAd Value: ${AdConfig.nativeBannerCall}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "incomingCallTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeCall =
                remote.incomingCallScreenAds.incomingCallBottomBannerAd
            Log.i(
                "remoteLogs",
                "incomingCallBottomBannerAd Value: ${AdConfig.nativeCall}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "incomingCallBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.nativeBanAll =
                remote.incomingCallScreenAds.incomingCallBottomNativeAd
            Log.i(
                "remoteLogs",
                "incomingCallBottomNativeAd Value: ${AdConfig.nativeBanAll}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "incomingCallBottomNativeAd Exception: " + e.message)
        }

        // ExitDialogAds
        try {
            // The exit dialog has four slots. The dialog uses the same top/bottom layout as the
            // screens.
            AdConfig.leftBannerAd = remote.exitDialogAds.exitDialogTopBannerAd
            Log.i("remoteLogs", "exitDialogTopBannerAd Value: ${AdConfig.leftBannerAd}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "exitDialogTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.leftNativeAd = remote.exitDialogAds.exitDialogTopNativeAd
            Log.i("remoteLogs", "exitDialogTopNativeAd Value: ${AdConfig.leftNativeAd}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "exitDialogTopNativeAd Exception: " + e.message)
        }
        try {
            AdConfig.rightBannerAd = remote.exitDialogAds.exitDialogBottomBannerAd
            Log.i(
                "remoteLogs",
                "exitDialogBottomBannerAd Value: ${AdConfig.rightBannerAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "exitDialogBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.rightNativeAd = remote.exitDialogAds.exitDialogBottomNativeAd
            Log.i(
                "remoteLogs",
                "exitDialogBottomNativeAd Value: ${AdConfig.rightNativeAd}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "exitDialogBottomNativeAd Exception: " + e.message)
        }

        // InterstitialAdsKeys
        try {
            // The three interstitial numbers are copied without any relation check between them.
            // The defaults are counter 2, impression 10 and timer 10, and a remote 0 is stored as
            // 0.
            AdConfig.interstitialAdCounter = remote.interstitialAdsKeys.interstitialAdCounter
            Log.i("remoteLogs", "interstitialAdCounter Value: ${AdConfig.interstitialAdCounter}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "interstitialAdCounter Exception: " + e.message)
        }
        try {
            AdConfig.interstitialImpressionLimit = remote.interstitialAdsKeys.interstitialAdImpression
            Log.i(
                "remoteLogs",
                "interstitialAdImpression Value: ${AdConfig.interstitialImpressionLimit}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "interstitialAdImpression Exception: " + e.message)
        }
        try {
            AdConfig.interstitialTimerSeconds = remote.interstitialAdsKeys.interstitialAdTimer
            Log.i("remoteLogs", "interstitialAdTimer Value: ${AdConfig.interstitialTimerSeconds}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "interstitialAdTimer Exception: " + e.message)
        }

        // SplashScreenKeys
        try {
            // There are separate keys for the first and second splash appearance. Both default to
            // 1 in the default ChunkRemote.
            AdConfig.adsPriorityNewUser = remote.splashScreenKeys.splashFirstTimeAds
            Log.i("remoteLogs", "splashFirstTimeAds Value From Remote: ${AdConfig.adsPriorityNewUser}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashFirstTimeAds Exception: " + e.message)
        }

        try {
            AdConfig.adsPriorityReturningUser = remote.splashScreenKeys.splashSecondTimeAds
            Log.i("remoteLogs", "splashSecondTimeAds Value: ${AdConfig.adsPriorityReturningUser}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashSecondTimeAds Exception: " + e.message)
        }
        try {
            // In this block and the next, both the success path and the catch log through Log.d.
            // The exception is printed in its string form.
            AdConfig.continueButtonModeFirstTime =
                remote.splashScreenKeys.showButtonOnSplashFirstTime
            Log.d(
                "remoteLogs",
                "showButtonOnSplashFirstTime Value: ${AdConfig.continueButtonModeFirstTime}"
            )
        } catch (e: Exception) {
            Log.d("remoteLogs", "showButtonOnSplashFirstTime Exception: $e")
        }
        try {
            AdConfig.continueButtonModeNotFirstTime =
                remote.splashScreenKeys.showButtonOnSplashSecondTime
            Log.d(
                "remoteLogs",
                "showButtonOnSplashSecondTime Value: ${AdConfig.continueButtonModeNotFirstTime}"
            )
        } catch (e: Exception) {
            Log.d("remoteLogs", "showButtonOnSplashSecondTime Exception: $e")
        }


        try {
            // The first-time splash slots come in four keys, followed by the same four for the
            // second time. They are copied independently of splashFirstTimeAds and
            // splashSecondTimeAds.
            AdConfig.firstBannerTop =
                remote.splashScreenKeys.splashFirstTimeTopBannerAd
            Log.i("remoteLogs", "splashFirstTimeTopBannerAd Value From Remote: ${AdConfig.firstBannerTop}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashFirstTimeTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.firstNativeTop =
                remote.splashScreenKeys.splashFirstTimeTopNativeAd
            Log.i("remoteLogs", "splashFirstTimeTopNativeAd Value: ${AdConfig.firstNativeTop}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashFirstTimeTopNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.firstBannerBottom =
                remote.splashScreenKeys.splashFirstTimeBottomBannerAd
            Log.i("remoteLogs", "splashFirstTimeBottomBannerAd Value From Remote: ${AdConfig.firstBannerBottom}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashFirstTimeBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.firstNativeBottom =
                remote.splashScreenKeys.splashFirstTimeBottomNativeAd
            Log.i("remoteLogs", "splashFirstTimeBottomNativeAd Value: ${AdConfig.firstNativeBottom}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashFirstTimeBottomNativeAd Exception: " + e.message)
        }

        try {
            // These are the second-time splash slots, matching the four first-time keys above.
            AdConfig.secondBannerTop =
                remote.splashScreenKeys.splashSecondTimeTopBannerAd
            Log.i("remoteLogs", "splashSecondTimeTopBannerAd Value From Remote: ${AdConfig.secondBannerTop}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashSecondTimeTopBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.secondNativeTop =
                remote.splashScreenKeys.splashSecondTimeTopNativeAd
            Log.i("remoteLogs", "splashSecondTimeTopNativeAd Value: ${AdConfig.secondNativeTop}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashSecondTimeTopNativeAd Exception: " + e.message)
        }

        try {
            AdConfig.secondBannerBottom =
                remote.splashScreenKeys.splashSecondTimeBottomBannerAd
            Log.i("remoteLogs", "splashSecondTimeBottomBannerAd Value From Remote: ${AdConfig.secondBannerBottom}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashSecondTimeBottomBannerAd Exception: " + e.message)
        }
        try {
            AdConfig.secondNativeBottom =
                remote.splashScreenKeys.splashSecondTimeBottomNativeAd
            Log.i("remoteLogs", "splashSecondTimeBottomNativeAd Value: ${AdConfig.secondNativeBottom}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "splashSecondTimeBottomNativeAd Exception: " + e.message)
        }

        // AppFlowKeys
        try {
            AdConfig.premiumFlagEnabled = remote.appFlowKeys.showIntroScreen
            Log.i(
                "remoteLogs",
                "showIntroScreen Value: ${AdConfig.premiumFlagEnabled}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showIntroScreen Exception: " + e.message)
        }
        try {
            AdConfig.rewardFlagEnabled = remote.appFlowKeys.showPrivacyScreen
            Log.i(
                "remoteLogs",
                "showPrivacyScreen Value: ${AdConfig.rewardFlagEnabled}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showPrivacyScreen Exception: " + e.message)
        }
        try {
            AdConfig.splashAdEnabled = remote.appFlowKeys.showLanguageScreen
            Log.i(
                "remoteLogs",
                "showLanguageScreen Value: ${AdConfig.splashAdEnabled}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showLanguageScreen Exception: " + e.message)
        }

        // NotificationPermissionKeys
        try {
            // Notification permission flags are read from notificationPermissionKeys. The default
            // ChunkRemote starts Home at 1 and Language, Privacy and Intro at 0.
            AdConfig.askNotificationPermission =
                remote.notificationPermissionKeys.notificationPermissionOnHome
            Log.i(
                "remoteLogs",
                "notificationPermissionOnHome Value: ${AdConfig.askNotificationPermission}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "notificationPermissionOnHome Exception: " + e.message)
        }
        try {
            AdConfig.notificationPermissionFlag =
                remote.notificationPermissionKeys.notificationPermissionOnLanguage
            Log.i(
                "remoteLogs",
                "notificationPermissionOnLanguage Value: ${AdConfig.notificationPermissionFlag}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showIntroScreen Exception: " + e.message)
        }
        try {
            AdConfig.notificationPermission =
                remote.notificationPermissionKeys.notificationPermissionOnPrivacy
            Log.i(
                "remoteLogs",
                "notificationPermissionOnPrivacy Value: ${AdConfig.notificationPermission}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "notificationPermissionOnPrivacy Exception: " + e.message)
        }
        try {
            AdConfig.notificationPermissionMode =
                remote.notificationPermissionKeys.notificationPermissionOnIntro
            Log.i(
                "remoteLogs",
                "notificationPermissionOnIntro Value: ${AdConfig.notificationPermissionMode}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "notificationPermissionOnIntro Exception: " + e.message)
        }
        try {
            AdConfig.askNotificationPermission =
                remote.notificationPermissionKeys.notificationPermissionOnHome
            Log.i(
                "remoteLogs",
                "notificationPermissionOnHome Value  : ${AdConfig.askNotificationPermission}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "notificationPermissionOnHome Exception: " + e.message)
        }

        // RewardAdKeys
        try {
            // The reward dialog flags default to 1 and 1.
            AdConfig.premiumDialogForAds = remote.rewardAdKeys.showRewardAdDialog
            Log.i("remoteLogs", "showRewardAdDialog Value  : ${AdConfig.premiumDialogForAds}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "showRewardAdDialog Exception: " + e.message)
        }
        try {
            AdConfig.exitDialogEnabled = remote.rewardAdKeys.showSecondRewardAdDialog
            Log.i("remoteLogs", "showSecondRewardAdDialog Value  : ${AdConfig.exitDialogEnabled}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "showSecondRewardAdDialog Exception: " + e.message)
        }
        try {
            // resetDefaults, at the end of this method, can overwrite this with 1 while a billing
            // query is in progress. The value stored here only survives when that flag is false.
            AdConfig.itemAdsDisabled = remote.rewardAdKeys.removeAllRewardedItems
            Log.i("remoteLogs", "removeAllRewardedItems Value  : ${AdConfig.itemAdsDisabled}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "removeAllRewardedItems Exception: " + e.message)
        }

        // AppOpenAdKeys
        try {
            // This is a single Int flag copied as given. The default is 0.
            AdConfig.appOpenOnSpotLoad = remote.appOpenKeys.appOpenOnSpotLoad
            Log.i("remoteLogs", "appOpenOnSpotLoad Value  : ${AdConfig.appOpenOnSpotLoad}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "appOpenOnSpotLoad Exception: " + e.message)
        }

        // AppPrivacyTermsLinksKeys
        try {
            // The links are stored as received, with no URL parsing or scheme check.
            AdConfig.privacyPolicyUrl = remote.appPrivacyTermsLinksKeys.privacyPolicyLink
            Log.i("remoteLogs", "privacyPolicyLink Value  : ${AdConfig.privacyPolicyUrl}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "privacyPolicyLink Exception: " + e.message)
        }
        try {
            AdConfig.termsUrl = remote.appPrivacyTermsLinksKeys.termsOfServiceLink
            Log.i("remoteLogs", "termsOfServiceLink Value  : ${AdConfig.termsUrl}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "termsOfServiceLink Exception: " + e.message)
        }

        // HomePremiumKeys
        try {
            // The home premium styling and visibility keys are copied one by one. In the default
            // ChunkRemote these come from the positional HomePremiumKeys call, so their defaults
            // depend on that constructor's parameter order.
            AdConfig.premiumCornerRadius = remote.homePremiumKeys.premiumHomeRadius
            Log.i("remoteLogs", "premiumHomeRadius Value  : ${AdConfig.premiumCornerRadius}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumHomeRadius Exception: " + e.message)
        }
        try {
            AdConfig.premiumStartColor =
                remote.homePremiumKeys.premiumHomeBackgroundStartColor
            Log.i(
                "remoteLogs",
                "premiumHomeBackgroundStartColor Value  : ${AdConfig.premiumStartColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumHomeBackgroundStartColor Exception: " + e.message)
        }
        try {
            AdConfig.premiumEndColor =
                remote.homePremiumKeys.premiumHomeBackgroundEndColor
            Log.i(
                "remoteLogs",
                "premiumHomeBackgroundEndColor Value  : ${AdConfig.premiumEndColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumHomeBackgroundEndColor Exception: " + e.message)
        }
        try {
            AdConfig.premiumStrokeColor =
                remote.homePremiumKeys.premiumHomeBackgroundStrokeColor
            Log.i(
                "remoteLogs",
                "premiumHomeBackgroundStrokeColor Value  : ${AdConfig.premiumStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumHomeBackgroundStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.premiumStrokeWidth = remote.homePremiumKeys.premiumHomeStrokeWidth
            Log.i(
                "remoteLogs",
                "premiumHomeStrokeWidth Value  : ${AdConfig.premiumStrokeWidth}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumHomeStrokeWidth Exception: " + e.message)
        }
        try {
            AdConfig.continueCornerRadius = remote.homePremiumKeys.premiumBtnRadius
            Log.i("remoteLogs", "premiumBtnRadius Value  : ${AdConfig.continueCornerRadius}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumBtnRadius Exception: " + e.message)
        }
        try {
            AdConfig.continueStartColor =
                remote.homePremiumKeys.premiumBtnBackgroundStartColor
            Log.i(
                "remoteLogs",
                "premiumBtnBackgroundStartColor Value  : ${AdConfig.continueStartColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumBtnBackgroundStartColor Exception: " + e.message)
        }
        try {
            AdConfig.continueEndColor =
                remote.homePremiumKeys.premiumBtnBackgroundEndColor
            Log.i(
                "remoteLogs",
                "premiumBtnBackgroundEndColor Value  : ${AdConfig.continueEndColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumBtnBackgroundEndColor Exception: " + e.message)
        }
        try {
            AdConfig.continueStrokeColor = remote.homePremiumKeys.premiumBtnStrokeColor
            Log.i("remoteLogs", "premiumBtnStrokeColor Value  : ${AdConfig.continueStrokeColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumBtnStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.linkTextColor = remote.homePremiumKeys.premiumFirstTextColor
            Log.i("remoteLogs", "premiumFirstTextColor Value  : ${AdConfig.linkTextColor}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumFirstTextColor Exception: " + e.message)
        }
        try {
            AdConfig.descriptionTextColor = remote.homePremiumKeys.premiumSecondTextColor
            Log.i(
                "remoteLogs",
                "premiumSecondTextColor Value  : ${AdConfig.descriptionTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumSecondTextColor Exception: " + e.message)
        }
        try {
            AdConfig.continueTextColor = remote.homePremiumKeys.premiumButtonTextColor
            Log.i(
                "remoteLogs",
                "premiumButtonTextColor Value  : ${AdConfig.continueTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumButtonTextColor Exception: " + e.message)
        }
        try {
            AdConfig.continueButtonText = remote.homePremiumKeys.premiumBtnText
            Log.i("remoteLogs", "premiumBtnText Value  : ${AdConfig.continueButtonText}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumBtnText Exception: " + e.message)
        }
        try {
            // The next five show flags are overwritten with 0 by resetDefaults while a billing
            // query is in progress. A remote 1 here then does not survive this call.
            AdConfig.showPremiumCardOne = remote.homePremiumKeys.showPremiumSetting
            Log.i("remoteLogs", "showPremiumSetting Value  : ${AdConfig.showPremiumCardOne}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "showPremiumSetting Exception: " + e.message)
        }
        try {
            AdConfig.showPremiumCardTwo = remote.homePremiumKeys.showPremiumVideoCall
            Log.i("remoteLogs", "showPremiumVideoCall Value  : ${AdConfig.showPremiumCardTwo}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "showPremiumVideoCall Exception: " + e.message)
        }
        try {
            AdConfig.showPremiumCardThree = remote.homePremiumKeys.showPremiumAudioCall
            Log.i("remoteLogs", "showPremiumAudioCall Value  : ${AdConfig.showPremiumCardThree}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "showPremiumAudioCall Exception: " + e.message)
        }
        try {
            AdConfig.showPremiumCardFour = remote.homePremiumKeys.showPremiumFakeMessage
            Log.i(
                "remoteLogs",
                "showPremiumFakeMessage Value  : ${AdConfig.showPremiumCardFour}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showPremiumFakeMessage Exception: " + e.message)
        }
        try {
            AdConfig.showPremiumCardFive = remote.homePremiumKeys.showPremiumTop
            Log.i("remoteLogs", "showPremiumTop Value  : ${AdConfig.showPremiumCardFive}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "showPremiumTop Exception: " + e.message)
        }
        try {
            // showSettingButton and showSettingButtonTop are not part of the resetDefaults
            // overrides. They keep the remote value either way.
            AdConfig.showMenuFour = remote.homePremiumKeys.showSettingButton
            Log.i("remoteLogs", "showSettingButton Value  : ${AdConfig.showMenuFour}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "showSettingButton Exception: " + e.message)
        }
        try {
            AdConfig.showMenuIcon = remote.homePremiumKeys.showSettingButtonTop
            Log.i("remoteLogs", "showSettingButtonTop Value  : ${AdConfig.showMenuIcon}")
        } catch (e: Exception) {
            Log.e("remoteLogs", "premiumHomeBackgroundStartColor Exception: " + e.message)
        }

        // RewardedDialogPremiumKeys
        try {
            // The rewarded dialog keys cover the premium part and the watch-ad button. Each
            // colour, radius and text is stored without validation.
            AdConfig.actionCornerRadius =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeRadius
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeRadius Value  : ${AdConfig.actionCornerRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumHomeRadius Exception: " + e.message)
        }
        try {
            AdConfig.actionStartColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeBgStartColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeBgStartColor Value  : ${AdConfig.actionStartColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumHomeBgStartColor Exception: " + e.message)
        }
        try {
            AdConfig.actionEndColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeBgEndColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeBgEndColor Value  : ${AdConfig.actionEndColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumHomeBgEndColor Exception: " + e.message)
        }
        try {
            AdConfig.actionStrokeColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeBgStrokeColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeBgStrokeColor Value  : ${AdConfig.actionStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumHomeBgStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.actionStrokeWidth =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeStrokeWidth
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeStrokeWidth Value  : ${AdConfig.actionStrokeWidth}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumHomeStrokeWidth Exception: " + e.message)
        }
        try {
            AdConfig.contentCornerRadius =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnRadius
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnRadius Value  : ${AdConfig.contentCornerRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumBtnRadius Exception: " + e.message)
        }
        try {
            AdConfig.contentStartColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnBgStartColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnBgStartColor Value  : ${AdConfig.contentStartColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumBtnBgStartColor Exception: " + e.message)
        }
        try {
            AdConfig.contentEndColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnBgEndColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnBgEndColor Value  : ${AdConfig.contentEndColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumBtnBgEndColor Exception: " + e.message)
        }
        try {
            AdConfig.contentStrokeColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnStrokeColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnStrokeColor Value  : ${AdConfig.contentStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumBtnStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.secondaryTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumFirstTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumFirstTextColor Value  : ${AdConfig.secondaryTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumFirstTextColor Exception: " + e.message)
        }
        try {
            AdConfig.timeTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumSecondTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumSecondTextColor Value  : ${AdConfig.timeTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumSecondTextColor Exception: " + e.message)
        }
        try {
            AdConfig.durationTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumButtonTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumButtonTextColor Value  : ${AdConfig.durationTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumButtonTextColor Exception: " + e.message)
        }
        try {
            AdConfig.durationText =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnText
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnText Value  : ${AdConfig.durationText}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogPremiumBtnText Exception: " + e.message)
        }
        try {
            // The watch-ad button keys are a separate set from the premium button keys. Changing
            // one set does not affect the other.
            AdConfig.headerCornerRadius =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnRadius
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnRadius Value  : ${AdConfig.headerCornerRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogWatchAdBtnRadius Exception: " + e.message)
        }
        try {
            AdConfig.headerStartColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnBgStartColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnBgStartColor Value  : ${AdConfig.headerStartColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogWatchAdBtnBgStartColor Exception: " + e.message)
        }
        try {
            AdConfig.headerEndColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnBgEndColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnBgEndColor Value  : ${AdConfig.headerEndColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogWatchAdBtnBgEndColor Exception: " + e.message)
        }
        try {
            AdConfig.headerStrokeColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnStrokeColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnStrokeColor Value  : ${AdConfig.headerStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogWatchAdBtnStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.summaryText =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnText
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnText Value  : ${AdConfig.summaryText}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogWatchAdBtnText Exception: " + e.message)
        }
        try {
            AdConfig.summaryTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdButtonTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdButtonTextColor Value  : ${AdConfig.summaryTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogWatchAdButtonTextColor Exception: " + e.message)
        }
        try {
            // This is a numeric flag, with a default of 0 in the default ChunkRemote.
            AdConfig.footerLayoutVisible =
                remote.rewardedDialogPremiumKeys.showDefaultWatchAdButton
            Log.i(
                "remoteLogs",
                "showDefaultWatchAdButton Value  : ${AdConfig.footerLayoutVisible}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showDefaultWatchAdButton Exception: " + e.message)
        }
        try {
            // The default is 1, but resetDefaults sets it to 0 while a billing query is in
            // progress. That override happens after this copy, so the override wins.
            AdConfig.actionLayoutVisible =
                remote.rewardedDialogPremiumKeys.rewardedDialogShowPremiumLayout
            Log.i(
                "remoteLogs",
                "rewardedDialogShowPremiumLayout Value  : ${AdConfig.actionLayoutVisible}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "rewardedDialogShowPremiumLayout Exception: " + e.message)
        }

        // DialogPremiumKeys
        try {
            // The premium dialog keys mirror the home premium styling and add an image string and
            // two flags.
            AdConfig.dialogPremiumHomeRadius = remote.dialogPremiumKeys.dialogPremiumHomeRadius
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeRadius Value  : ${AdConfig.dialogPremiumHomeRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumHomeRadius Exception: " + e.message)
        }
        try {
            AdConfig.premiumGradientStartColor =
                remote.dialogPremiumKeys.dialogPremiumHomeBackgroundStartColor
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeBackgroundStartColor Value  : ${AdConfig.premiumGradientStartColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumHomeBackgroundStartColor Exception: " + e.message)
        }
        try {
            AdConfig.premiumGradientEndColor =
                remote.dialogPremiumKeys.dialogPremiumHomeBackgroundEndColor
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeBackgroundEndColor Value  : ${AdConfig.premiumGradientEndColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumHomeBackgroundEndColor Exception: " + e.message)
        }
        try {
            AdConfig.dialogPremiumHomeBackgroundStrokeColor =
                remote.dialogPremiumKeys.dialogPremiumHomeBackgroundStrokeColor
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeBackgroundStrokeColor Value  : ${AdConfig.dialogPremiumHomeBackgroundStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumHomeBackgroundStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.dialogPremiumHomeStrokeWidth =
                remote.dialogPremiumKeys.dialogPremiumHomeStrokeWidth
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeStrokeWidth Value  : ${AdConfig.dialogPremiumHomeStrokeWidth}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumHomeStrokeWidth Exception: " + e.message)
        }
        try {
            AdConfig.adCornerRadius = remote.dialogPremiumKeys.dialogPremiumBtnRadius
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnRadius Value  : ${AdConfig.adCornerRadius}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumBtnRadius Exception: " + e.message)
        }
        try {
            AdConfig.adGradientStartColor =
                remote.dialogPremiumKeys.dialogPremiumBtnBackgroundStartColor
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnBackgroundStartColor Value  : ${AdConfig.adGradientStartColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumBtnBackgroundStartColor Exception: " + e.message)
        }
        try {
            AdConfig.adGradientEndColor =
                remote.dialogPremiumKeys.dialogPremiumBtnBackgroundEndColor
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnBackgroundEndColor Value  : ${AdConfig.adGradientEndColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumBtnBackgroundEndColor Exception: " + e.message)
        }
        try {
            AdConfig.adStrokeColor =
                remote.dialogPremiumKeys.dialogPremiumBtnStrokeColor
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnStrokeColor Value  : ${AdConfig.adStrokeColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumBtnStrokeColor Exception: " + e.message)
        }
        try {
            AdConfig.titleTextColor =
                remote.dialogPremiumKeys.dialogPremiumFirstTextColor
            Log.i(
                "remoteLogs",
                "dialogPremiumFirstTextColor Value  : ${AdConfig.titleTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumFirstTextColor Exception: " + e.message)
        }
        try {
            AdConfig.priceTextColor =
                remote.dialogPremiumKeys.dialogPremiumSecondTextColor
            Log.i(
                "remoteLogs",
                "dialogPremiumSecondTextColor Value  : ${AdConfig.priceTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumSecondTextColor Exception: " + e.message)
        }
        try {
            AdConfig.dialogPremiumButtonTextColor =
                remote.dialogPremiumKeys.dialogPremiumButtonTextColor
            Log.i(
                "remoteLogs",
                "dialogPremiumButtonTextColor Value  : ${AdConfig.dialogPremiumButtonTextColor}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumButtonTextColor Exception: " + e.message)
        }
        try {
            AdConfig.premiumTitle = remote.dialogPremiumKeys.dialogPremiumBtnText
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnText Value  : ${AdConfig.premiumTitle}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumBtnText Exception: " + e.message)
        }
        try {
            // The image value is kept as a string exactly as received. Nothing here checks or
            // loads it.
            AdConfig.headerImageUrl = remote.dialogPremiumKeys.dialogPremiumImage
            Log.i(
                "remoteLogs",
                "dialogPremiumImage Value  : ${AdConfig.headerImageUrl}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "dialogPremiumImage Exception: " + e.message)
        }
        try {
            AdConfig.premiumDialogMode =
                remote.dialogPremiumKeys.showDialogOnPremiumBackPress
            Log.i(
                "remoteLogs",
                "showDialogOnPremiumBackPress Value  : ${AdConfig.premiumDialogMode}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showDialogOnPremiumBackPress Exception: " + e.message)
        }
        try {
            // This is also among the resetDefaults overrides. While a billing query is in progress
            // it ends at 0 whatever the remote holds.
            AdConfig.showPremiumScreen = remote.dialogPremiumKeys.showPremiumScreen
            Log.i(
                "remoteLogs",
                "showPremiumScreen Value  : ${AdConfig.showPremiumScreen}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showPremiumScreen Exception: " + e.message)
        }

        // CallMessageNotificationKeys
        try {
            // These are the call and message notification keys. There are five placement flags,
            // two timers and one interstitial flag.
            AdConfig.mainCallNotificationEnabled =
                remote.callMessageNotificationKeys.showNotificationOnHome
            Log.i(
                "remoteLogs",
                "showNotificationOnHome Value  : ${AdConfig.mainCallNotificationEnabled}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showNotificationOnHome Exception: " + e.message)
        }
        try {
            AdConfig.getNotificationMode =
                remote.callMessageNotificationKeys.showNotificationOnSetting
            Log.i(
                "remoteLogs",
                "showNotificationOnSetting Value  : ${AdConfig.getNotificationMode}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showNotificationOnSetting Exception: " + e.message)
        }
        try {
            AdConfig.audioCallEnabled =
                remote.callMessageNotificationKeys.showNotificationOnAudioCallScreen
            Log.i(
                "remoteLogs",
                "showNotificationOnAudioCallScreen Value  : ${AdConfig.audioCallEnabled}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showNotificationOnAudioCallScreen Exception: " + e.message)
        }
        try {
            AdConfig.videoCallEnabled =
                remote.callMessageNotificationKeys.showNotificationOnVideoCallScreen
            Log.i(
                "remoteLogs",
                "showNotificationOnVideoCallScreen Value  : ${AdConfig.videoCallEnabled}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showNotificationOnVideoCallScreen Exception: " + e.message)
        }

        try {
            AdConfig.messageCallNotificationEnabled =
                remote.callMessageNotificationKeys.showNotificationOnMessageScreen
            Log.i(
                "remoteLogs",
                "showNotificationOnMessageScreen Value  : ${AdConfig.messageCallNotificationEnabled}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showNotificationOnMessageScreen Exception: " + e.message)
        }

        try {
            // The two timers are copied independently, with no ordering or minimum check. The
            // defaults are 10000 and 8000.
            AdConfig.vibrateSeconds =
                remote.callMessageNotificationKeys.showNotificationTimer / 1000
            Log.i(
                "remoteLogs",
                "showNotificationTimer Value  : ${AdConfig.vibrateSeconds}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showNotificationTimer Exception: " + e.message)
        }
        try {
            AdConfig.notificationTimeoutSeconds =
                remote.callMessageNotificationKeys.hideNotificationTimer / 1000
            Log.i(
                "remoteLogs",
                "hideNotificationTimer Value  : ${AdConfig.notificationTimeoutSeconds}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "hideNotificationTimer Exception: " + e.message)
        }
        try {
            // This is copied as given, with a default of 0 in the default ChunkRemote.
            AdConfig.m3 =
                remote.callMessageNotificationKeys.showInterstitialOnClick
            Log.e(
                "remoteLogs",
                "showInterstitialOnClick Value  : ${AdConfig.m3}"
            )
        } catch (e: Exception) {
            Log.e("remoteLogs", "showInterstitialOnClick Exception: " + e.message)
        }

        // This must come after every copy above. It writes over fields this method just set, and
        // calling it earlier would let the remote values replace its overrides.
        resetDefaults()
        // This runs only after all fields and the resetDefaults overrides are in place. Anything
        // it reads from AdConfig reflects this whole pass.
        AdFlags.onRemoteValuesApplied()
        // This is the last step, so whoever reacts to remoteApplied sees a fully applied AdConfig.
        // Each call to applyRemote posts true again, even if the value is already true.
        AdConfig.adsReady.postValue(true)
    }

}
