/*
 * Fills the shared AdConfig settings from a ChunkRemote value, which groups ad unit IDs, ad
 * styling, per-screen ad switches, splash and flow keys, premium styling and notification keys
 * into section objects. createDefaultRemote builds a complete ChunkRemote of fallback values and
 * returns it without writing anything. applyRemote copies each field of a given ChunkRemote into
 * the matching AdConfig property, one at a time, with each copy in its own try block so that one
 * failing field does not stop the rest. After the copy, applyRemote calls resetDefaults, which
 * turns the premium switches off and sets removeAllRewardedItems to 1 while BillingHelper reports
 * a query in progress. It then calls AdFlags.onRemoteValuesApplied and posts true to
 * AdConfig.remoteApplied, so the remoteApplied signal marks the point where AdConfig holds the
 * final values for that run.
 */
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
 * A stateless singleton: it declares no fields, so every effect of its methods lands in AdConfig,
 * in AdFlags and in the remoteApplied signal. Calls from several places therefore all act on that
 * one global state, and a later applyRemote call simply overwrites what an earlier one wrote.
 */
object RemoteValuesApplier {
    /**
     * Overrides eight AdConfig switches after applyRemote has copied them, but only while
     * BillingHelper.isQueryInProgress is true; when it is false the method returns without
     * touching anything. It has to run after the remote copy, because a later copy of these fields
     * by applyRemote would replace the forced values.
     */
    fun resetDefaults() {
        // The flag is checked once, at call time. If the billing query finishes afterwards,
        // nothing in this object puts the remote values back, and they stay forced until
        // applyRemote runs again. Example: a remote showPremiumScreen of 1 ends as 0 while a query
        // is running, and stays 1 when no query is running.
        if (BillingHelper.isQueryInProgress) {
            // showPremiumScreen is copied from dialogPremiumKeys as the last field of
            // applyRemote's DialogPremiumKeys section; a zero here replaces whatever the remote
            // object held, including the default 0 that createDefaultRemote supplies.
            AdConfig.showPremiumScreen = 0
            // This line and the next three overwrite values that applyRemote read from
            // homePremiumKeys, in a different order from the one applyRemote uses. The order
            // inside this block does not matter because no line here reads another.
            AdConfig.showPremiumAudioCall = 0
            AdConfig.showPremiumVideoCall = 0
            AdConfig.showPremiumSetting = 0
            AdConfig.showPremiumTop = 0
            // showPremiumFakeMessage also comes from homePremiumKeys. With the lines above, this
            // block covers five of the seven homePremiumKeys switches that applyRemote copies, so
            // showSettingButton and showSettingButtonTop keep whatever the remote object set.
            AdConfig.showPremiumFakeMessage = 0
            // The only value in this block set to 1 rather than 0. It replaces
            // rewardAdKeys.removeAllRewardedItems, whose default in createDefaultRemote is 0, so
            // during a billing query the result is 1 whatever the remote object sent.
            AdConfig.removeAllRewardedItems = 1
            // Replaces rewardedDialogPremiumKeys.rewardedDialogShowPremiumLayout, which
            // createDefaultRemote sets to 1. A run of applyRemote on the default object during a
            // billing query therefore ends with 0 here, and with 1 otherwise.
            AdConfig.rewardedDialogShowPremiumLayout = 0
        }

    }

    /**
     * Builds and returns a new ChunkRemote filled with fallback values. It writes nothing to
     * AdConfig, so these values change nothing until the returned object is passed to applyRemote
     * or read by its caller. Each call constructs new section objects, so two calls never share an
     * instance. All string fields are empty and most switches are 0; the exceptions are gathered
     * in the comment at the return.
     */
    fun createDefaultRemote(): ChunkRemote {
        // Logs at debug level under the same remoteLogs tag that applyRemote uses, so a filter on
        // that tag shows whether the fallback object was built in the same run as a given copy.
        Log.d("remoteLogs", "Setting default Values...!")
        // The section arguments of ChunkRemote are positional and each has a different class, so
        // swapping two of them fails to compile as long as the constructor types each parameter by
        // its section class. Inside most sections, named arguments stop fields from being swapped.
        // HomePremiumKeys is the exception: it takes twenty bare values whose meaning rests only
        // on its constructor's declared order, which is also the number of homePremiumKeys fields
        // that applyRemote reads.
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
        // Non-zero values in the returned object: native and full-screen native radius 50 with
        // button radius 20; in-line banner width 250, height 200 and small height 90;
        // interstitialAdCounter 2, with impression and timer 10; both splash ad switches 1; all
        // three AppFlowKeys 1; notification permission on home and on splash 1; both reward dialog
        // switches 1; rewardedDialogShowPremiumLayout 1; notification show and hide timers 10000
        // and 8000; and 80, 1, 60 and four 1s among the positional HomePremiumKeys values.
        return defaultRemote
    }

    /**
     * Copies every section of remote into AdConfig field by field, then applies the billing
     * override, notifies AdFlags and posts the remoteApplied signal. Each field has its own try
     * block. If reading a section field or writing its AdConfig property throws, only that
     * assignment is skipped, and it is logged through RemoteLog.logError under the remoteLogs tag.
     * Only Exception is caught, so an Error still escapes. No block reads a value that another
     * block wrote, so the sections can be reordered freely, but the three closing calls must stay
     * last.
     */
    fun applyRemote(remote: ChunkRemote) {
        // Logged at info level before any field is touched, so in the log each run starts with
        // this line, followed by one value line or exception line per field.
        Log.i("remoteLogs", "Set Values called")

        // AppAdIds
        try {
            // Ad unit IDs come first; createDefaultRemote leaves all seven of them empty. The log
            // line reads the value back from AdConfig rather than from remote, so it shows what
            // AdConfig holds after the write, including any change its setter makes.
            AdConfig.appOpenAdID = remote.appAdsIds.appOpenAdID
            Log.i("remoteLogs", "appOpenAdID Value: ${AdConfig.appOpenAdID}")
        } catch (e: Exception) {
            // RemoteLog.logError receives the exception, a message prefix naming the field and the
            // shared tag. Every block uses the same tag, so the prefix is the only thing in the
            // log that tells which field failed.
            RemoteLog.logError(e, "appOpenAdID Exception: ", "remoteLogs")
        }
        try {
            // The banner, native and interstitial IDs are each copied on their own, so a throw on
            // one leaves the others updated and AdConfig can briefly hold IDs from two different
            // runs.
            AdConfig.appBannerAdId = remote.appAdsIds.appBannerAdId
            Log.i("remoteLogs", "appBannerAdId Value: ${AdConfig.appBannerAdId}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "appBannerAdId Exception: ", "remoteLogs")
        }
        try {
            AdConfig.appNativeAdId = remote.appAdsIds.appNativeAdId
            Log.i("remoteLogs", "appNativeAdId Value: ${AdConfig.appNativeAdId}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "appNativeAdId Exception: ", "remoteLogs")
        }
        try {
            // The two splash IDs are separate AdConfig properties from the app-wide banner and
            // native IDs above, so setting one pair in the remote object does not fill the other.
            AdConfig.splashNativeAdId = remote.appAdsIds.splashNativeAdId
            Log.i("remoteLogs", "splashNativeAdId Value: ${AdConfig.splashNativeAdId}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdId Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashBannerAdId = remote.appAdsIds.splashBannerAdId
            Log.i("remoteLogs", "splashBannerAdId Value: ${AdConfig.splashBannerAdId}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBannerAdId Exception: ", "remoteLogs")
        }
        try {
            // The log call is split over several lines only for length; it behaves the same as the
            // one-line form used above.
            AdConfig.appRewardedInterstitialAdId = remote.appAdsIds.appRewardedInterstitialAdId
            Log.i(
                "remoteLogs",
                "appRewardedInterstitialAdId Value: ${AdConfig.appRewardedInterstitialAdId}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "appRewardedInterstitialAdId Exception: ", "remoteLogs")
        }
        try {
            AdConfig.interstitialAdId = remote.appAdsIds.interstitialAdId
            Log.i("remoteLogs", "interstitialAdId Value: ${AdConfig.interstitialAdId}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "interstitialAdId Exception: ", "remoteLogs")
        }

        // AppFullScreenNativeAdSettings
        try {
            // Full-screen native styling is copied before AppNativeAdsSettings, although
            // ChunkRemote lists it later; since no block depends on another, this order has no
            // effect on the result. Colours arrive as strings and are stored unparsed, so a
            // malformed colour does not throw here.
            AdConfig.fullScreenNativeAdBgColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdBgColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdBgColor Value: ${AdConfig.fullScreenNativeAdBgColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdBgColor Exception: ", "remoteLogs")
        }
        try {
            // Like every colour field in this section, the stroke colour is empty in the default
            // object, so a run with defaults stores an empty string in AdConfig.
            AdConfig.fullScreenNativeAdStrokeColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdStrokeColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdStrokeColor Value: ${AdConfig.fullScreenNativeAdStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // Radius fields are numbers, unlike the colour strings around them; a run with
            // defaults stores 50 here and 20 for the button radius further down.
            AdConfig.fullScreenNativeAdRadius =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdRadius
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdRadius Value: ${AdConfig.fullScreenNativeAdRadius}"
            )
        } catch (e: Exception) {
            // This prefix is the same one that the nativeAdRadius block in the
            // AppNativeAdsSettings section uses, so a logged failure with this text may come from
            // either of the two fields.
            RemoteLog.logError(e, "nativeAdRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fullScreenNativeAdIconBgColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdIconBgColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdIconBgColor Value: ${AdConfig.fullScreenNativeAdIconBgColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdIconBgColor Exception: ", "remoteLogs")
        }
        try {
            // The icon has its own background, stroke and text colours, each copied separately, so
            // a partly styled remote object can update one and keep the others as they were.
            AdConfig.fullScreenNativeAdIconStrokeColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdIconStrokeColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdIconStrokeColor Value: ${AdConfig.fullScreenNativeAdIconStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdIconStrokeColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fullScreenNativeAdIconTxtColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdIconTxtColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdIconTxtColor Value: ${AdConfig.fullScreenNativeAdIconTxtColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdIconTxtColor Exception: ", "remoteLogs")
        }
        try {
            // Description and heading colours are independent AdConfig properties; the default
            // object leaves both empty.
            AdConfig.fullScreenNativeAdDescriptionColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdDescriptionColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdDescriptionColor Value: ${AdConfig.fullScreenNativeAdDescriptionColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdDescriptionColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fullScreenNativeAdHeadingColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdHeadingColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdHeadingColor Value: ${AdConfig.fullScreenNativeAdHeadingColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdHeadingColor Exception: ", "remoteLogs")
        }
        try {
            // Button colour and button text colour are copied in separate blocks, so a throw on
            // one leaves the other updated.
            AdConfig.fullScreenNativeAdButtonColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdButtonColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdButtonColor Value: ${AdConfig.fullScreenNativeAdButtonColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdButtonColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fullScreenNativeAdButtonTxtColor =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdButtonTxtColor
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdButtonTxtColor Value: ${AdConfig.fullScreenNativeAdButtonTxtColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdButtonTxtColor Exception: ", "remoteLogs")
        }
        try {
            // The default for this value is 20, the same as the regular native button radius,
            // while the container radius default is 50 for both kinds of native ad.
            AdConfig.fullScreenNativeAdButtonRadius =
                remote.appFullScreenNativeAdsSettings.fullScreenNativeAdButtonRadius
            Log.i(
                "remoteLogs",
                "fullScreenNativeAdButtonRadius Value: ${AdConfig.fullScreenNativeAdButtonRadius}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fullScreenNativeAdButtonRadius Exception: ", "remoteLogs")
        }
        try {
            // A 0/1 style switch stored with the styling values because it belongs to the same
            // section object; its default is 0.
            AdConfig.showFullScreenNativeOnIntro =
                remote.appFullScreenNativeAdsSettings.showFullScreenNativeOnIntro
            Log.i(
                "remoteLogs",
                "showFullScreenNativeOnIntro Value: ${AdConfig.showFullScreenNativeOnIntro}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showFullScreenNativeOnIntro Exception: ", "remoteLogs")
        }

        // AppNativeAdsSettings
        try {
            // Regular native ad styling mirrors the full-screen section field for field, with its
            // own AdConfig properties, so changing one set never changes the other.
            AdConfig.nativeAdBgColor = remote.appNativeAdsSettings.nativeAdBgColor
            Log.i("remoteLogs", "nativeAdBgColor Value: ${AdConfig.nativeAdBgColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdBgColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.nativeAdStrokeColor = remote.appNativeAdsSettings.nativeAdStrokeColor
            Log.i("remoteLogs", "nativeAdStrokeColor Value: ${AdConfig.nativeAdStrokeColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 50, the same as the full-screen radius; a failure here is logged with
            // the nativeAdRadius prefix, which the full-screen radius block also uses.
            AdConfig.nativeAdRadius = remote.appNativeAdsSettings.nativeAdRadius
            Log.i("remoteLogs", "nativeAdRadius Value: ${AdConfig.nativeAdRadius}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.nativeAdIconBgColor = remote.appNativeAdsSettings.nativeAdIconBgColor
            Log.i("remoteLogs", "nativeAdIconBgColor Value: ${AdConfig.nativeAdIconBgColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdIconBgColor Exception: ", "remoteLogs")
        }
        try {
            // The icon stroke colour is copied on a single line with its log call, unlike the
            // wrapped form used for longer names; the behaviour is the same.
            AdConfig.nativeAdIconStrokeColor = remote.appNativeAdsSettings.nativeAdIconStrokeColor
            Log.i("remoteLogs", "nativeAdIconStrokeColor Value: ${AdConfig.nativeAdIconStrokeColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdIconStrokeColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.nativeAdIconTxtColor = remote.appNativeAdsSettings.nativeAdIconTxtColor
            Log.i("remoteLogs", "nativeAdIconTxtColor Value: ${AdConfig.nativeAdIconTxtColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdIconTxtColor Exception: ", "remoteLogs")
        }
        try {
            // Wrapped over two lines only because of its length.
            AdConfig.nativeAdDescriptionColor =
                remote.appNativeAdsSettings.nativeAdDescriptionColor
            Log.i(
                "remoteLogs",
                "nativeAdDescriptionColor Value: ${AdConfig.nativeAdDescriptionColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdDescriptionColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.nativeAdHeadingColor = remote.appNativeAdsSettings.nativeAdHeadingColor
            Log.i("remoteLogs", "nativeAdHeadingColor Value: ${AdConfig.nativeAdHeadingColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdHeadingColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.nativeAdButtonColor = remote.appNativeAdsSettings.nativeAdButtonColor
            Log.i("remoteLogs", "nativeAdButtonColor Value: ${AdConfig.nativeAdButtonColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdButtonColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.nativeAdButtonTxtColor = remote.appNativeAdsSettings.nativeAdButtonTxtColor
            Log.i("remoteLogs", "nativeAdButtonTxtColor Value: ${AdConfig.nativeAdButtonTxtColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdButtonTxtColor Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 20 in createDefaultRemote.
            AdConfig.nativeAdButtonRadius = remote.appNativeAdsSettings.nativeAdButtonRadius
            Log.i("remoteLogs", "nativeAdButtonRadius Value: ${AdConfig.nativeAdButtonRadius}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "nativeAdButtonRadius Exception: ", "remoteLogs")
        }
        try {
            // A switch kept in the native styling section rather than with the splash keys; its
            // default is 0, and it is copied like any styling field, with no check of its range.
            AdConfig.preloadNativeAdOnSplash = remote.appNativeAdsSettings.preloadNativeAdOnSplash
            Log.i(
                "remoteLogs",
                "preloadNativeAdOnSplash Value: ${AdConfig.preloadNativeAdOnSplash}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "preloadNativeAdOnSplash Exception: ", "remoteLogs")
        }

        // SplashNativeAdSettings
        try {
            // Splash native styling defaults to empty colours and zero radii, unlike the regular
            // native section, whose radii default to 50 and 20. A run with defaults therefore
            // gives splashNativeAdRadius 0 while nativeAdRadius gets 50.
            AdConfig.splashNativeAdBgColor = remote.splashNativeAd.splashNativeAdBgColor
            Log.i("remoteLogs", "splashNativeAdBgColor Value: ${AdConfig.splashNativeAdBgColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdBgColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashNativeAdStrokeColor = remote.splashNativeAd.splashNativeAdStrokeColor
            Log.i(
                "remoteLogs",
                "splashNativeAdStrokeColor Value: ${AdConfig.splashNativeAdStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 0; the value is copied as it stands, so a remote zero and a
            // missing-then-defaulted zero look the same in AdConfig.
            AdConfig.splashNativeAdRadius = remote.splashNativeAd.splashNativeAdRadius
            Log.i("remoteLogs", "splashNativeAdRadius Value: ${AdConfig.splashNativeAdRadius}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashNativeAdIconBgColor = remote.splashNativeAd.splashNativeAdIconBgColor
            Log.i(
                "remoteLogs",
                "splashNativeAdIconBgColor Value: ${AdConfig.splashNativeAdIconBgColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdIconBgColor Exception: ", "remoteLogs")
        }
        try {
            // The splash icon colours follow the same three-part split as the other native
            // sections: background, stroke and text.
            AdConfig.splashNativeAdIconStrokeColor =
                remote.splashNativeAd.splashNativeAdIconStrokeColor
            Log.i(
                "remoteLogs",
                "splashNativeAdIconStrokeColor Value: ${AdConfig.splashNativeAdIconStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdIconStrokeColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashNativeAdIconTxtColor = remote.splashNativeAd.splashNativeAdIconTxtColor
            Log.i(
                "remoteLogs",
                "splashNativeAdIconTxtColor Value: ${AdConfig.splashNativeAdIconTxtColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdIconTxtColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashNativeAdDescriptionColor =
                remote.splashNativeAd.splashNativeAdDescriptionColor
            Log.i(
                "remoteLogs",
                "splashNativeAdDescriptionColor Value: ${AdConfig.splashNativeAdDescriptionColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdDescriptionColor Exception: ", "remoteLogs")
        }
        try {
            // The heading and description colours for splash native ads are stored apart from the
            // regular native ones, so a remote object can style the two kinds differently.
            AdConfig.splashNativeAdHeadingColor =
                remote.splashNativeAd.splashNativeAdHeadingColor
            Log.i(
                "remoteLogs",
                "splashNativeAdHeadingColor Value: ${AdConfig.splashNativeAdHeadingColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdHeadingColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashNativeAdButtonColor = remote.splashNativeAd.splashNativeAdButtonColor
            Log.i(
                "remoteLogs",
                "splashNativeAdButtonColor Value: ${AdConfig.splashNativeAdButtonColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdButtonColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashNativeAdButtonTxtColor =
                remote.splashNativeAd.splashNativeAdButtonTxtColor
            Log.i(
                "remoteLogs",
                "splashNativeAdButtonTxtColor Value: ${AdConfig.splashNativeAdButtonTxtColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdButtonTxtColor Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 0, against 20 for the regular native button radius.
            AdConfig.splashNativeAdButtonRadius = remote.splashNativeAd.splashNativeAdButtonRadius
            Log.i(
                "remoteLogs",
                "splashNativeAdButtonRadius Value: ${AdConfig.splashNativeAdButtonRadius}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashNativeAdButtonRadius Exception: ", "remoteLogs")
        }

        // SplashButtonCustomization
        try {
            // The splash button styling defaults to zero sizes and empty strings. The radius and
            // stroke width are numbers; the colours and text are strings.
            AdConfig.splashBtnRadius = remote.splashBtnCustomization.splashBtnRadius
            Log.i("remoteLogs", "splashBtnRadius Value: ${AdConfig.splashBtnRadius}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBtnRadius Exception: ", "remoteLogs")
        }
        try {
            // The start and end colours are separate values, copied in two blocks, so a throw on
            // one can leave AdConfig with a start colour from this run and an end colour from an
            // earlier one.
            AdConfig.splashBtnStartColor = remote.splashBtnCustomization.splashBtnStartColor
            Log.i("remoteLogs", "splashBtnStartColor Value: ${AdConfig.splashBtnStartColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBtnStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashBtnEndColor = remote.splashBtnCustomization.splashBtnEndColor
            Log.i("remoteLogs", "splashBtnEndColor Value: ${AdConfig.splashBtnEndColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBtnEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashBtnStrokeColor = remote.splashBtnCustomization.splashBtnStrokeColor
            Log.i("remoteLogs", "splashBtnStrokeColor Value: ${AdConfig.splashBtnStrokeColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBtnStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // The stroke width defaults to 0 in createDefaultRemote and is copied without any
            // check of its range.
            AdConfig.splashBtnStrokeWidth = remote.splashBtnCustomization.splashBtnStrokeWidth
            Log.i("remoteLogs", "splashBtnStrokeWidth Value: ${AdConfig.splashBtnStrokeWidth}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBtnStrokeWidth Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashBtnTextColor = remote.splashBtnCustomization.splashBtnTextColor
            Log.i("remoteLogs", "splashBtnTextColor Value: ${AdConfig.splashBtnTextColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBtnTextColor Exception: ", "remoteLogs")
        }
        try {
            // splashBtnText is copied verbatim as text, like the colour strings; the default
            // object leaves it empty.
            AdConfig.splashBtnText = remote.splashBtnCustomization.splashBtnText
            Log.i("remoteLogs", "splashBtnText Value: ${AdConfig.splashBtnText}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashBtnText Exception: ", "remoteLogs")
        }

        // AppBannerAdsDesign
        try {
            // Banner design holds one colour and three sizes; the sizes default to 250 wide, 200
            // high, and 90 for the small banner.
            AdConfig.bannerAdStrokeColor = remote.appBannerAdsDesign.bannerAdStrokeColor
            Log.i("remoteLogs", "bannerAdStrokeColor Value: ${AdConfig.bannerAdStrokeColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "bannerAdStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // Width and height are separate blocks, so a throw on one can leave a mixed pair from
            // two runs in AdConfig.
            AdConfig.inLineBannerAdWidth = remote.appBannerAdsDesign.inLineBannerAdWidth
            Log.i("remoteLogs", "inLineBannerAdWidth Value: ${AdConfig.inLineBannerAdWidth}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "inLineBannerAdWidth Exception: ", "remoteLogs")
        }
        try {
            AdConfig.inLineBannerAdHeight = remote.appBannerAdsDesign.inLineBannerAdHeight
            Log.i("remoteLogs", "inLineBannerAdHeight Value: ${AdConfig.inLineBannerAdHeight}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "inLineBannerAdHeight Exception: ", "remoteLogs")
        }
        try {
            // The small banner height defaults to 90, which is less than half of the 200 default
            // for the larger in-line banner.
            AdConfig.inLineSmallBannerHeight = remote.appBannerAdsDesign.inLineSmallBannerHeight
            Log.i(
                "remoteLogs",
                "inLineSmallBannerHeight Value: ${AdConfig.inLineSmallBannerHeight}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "inLineSmallBannerHeight Exception: ", "remoteLogs")
        }

        // LanguageScreenAds
        try {
            // Per-screen ad switches start here. Each placement has a separate banner and native
            // switch, and every one defaults to 0. The language screen has top and bottom
            // placements plus an interstitial switch.
            AdConfig.languageTopBannerAd = remote.languageScreenAds.languageTopBannerAd
            Log.i("remoteLogs", "languageTopBannerAd Value: ${AdConfig.languageTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "languageTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.languageTopNativeAd = remote.languageScreenAds.languageTopNativeAd
            Log.i("remoteLogs", "languageTopNativeAd Value: ${AdConfig.languageTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "languageTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            // The bottom pair follows the same banner and native split as the top pair; both
            // default to 0.
            AdConfig.languageBottomBannerAd = remote.languageScreenAds.languageBottomBannerAd
            Log.i("remoteLogs", "languageBottomBannerAd Value: ${AdConfig.languageBottomBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "languageBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.languageBottomNativeAd = remote.languageScreenAds.languageBottomNativeAd
            Log.i("remoteLogs", "languageBottomNativeAd Value: ${AdConfig.languageBottomNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "languageBottomNativeAd Exception: ", "remoteLogs")
        }
        try {
            // The interstitial switch for the language screen sits in the same section as the
            // placement switches and also defaults to 0.
            AdConfig.showInterstitialOnLanguage =
                remote.languageScreenAds.showInterstitialOnLanguage
            Log.i(
                "remoteLogs",
                "showInterstitialOnLanguage Value: ${AdConfig.showInterstitialOnLanguage}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showInterstitialOnLanguage Exception: ", "remoteLogs")
        }

        // IntroScreensAds
        try {
            // The intro section has three screens, each with top and bottom banner and native
            // switches, then one interstitial switch shared by all three; all thirteen default to
            // 0.
            AdConfig.firstIntroTopBannerAd = remote.introScreenAds.firstIntroTopBannerAd
            Log.i("remoteLogs", "firstIntroTopBannerAd Value: ${AdConfig.firstIntroTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "firstIntroTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.firstIntroTopNativeAd = remote.introScreenAds.firstIntroTopNativeAd
            Log.i("remoteLogs", "firstIntroTopNativeAd Value: ${AdConfig.firstIntroTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "firstIntroTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.firstIntroBottomBannerAd = remote.introScreenAds.firstIntroBottomBannerAd
            Log.i(
                "remoteLogs",
                "firstIntroBottomBannerAd Value: ${AdConfig.firstIntroBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "firstIntroBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.firstIntroBottomNativeAd = remote.introScreenAds.firstIntroBottomNativeAd
            Log.i(
                "remoteLogs",
                "firstIntroBottomNativeAd Value: ${AdConfig.firstIntroBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "firstIntroBottomNativeAd Exception: ", "remoteLogs")
        }

        // The second intro screen's four switches are separate AdConfig properties from the first
        // screen's, so each intro page can show different placements.
        try {
            AdConfig.secondIntroTopBannerAd = remote.introScreenAds.secondIntroTopBannerAd
            Log.i("remoteLogs", "secondIntroTopBannerAd Value: ${AdConfig.secondIntroTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "secondIntroTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.secondIntroTopNativeAd = remote.introScreenAds.secondIntroTopNativeAd
            Log.i("remoteLogs", "secondIntroTopNativeAd Value: ${AdConfig.secondIntroTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "secondIntroTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.secondIntroBottomBannerAd = remote.introScreenAds.secondIntroBottomBannerAd
            Log.i(
                "remoteLogs",
                "secondIntroBottomBannerAd Value: ${AdConfig.secondIntroBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "secondIntroBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.secondIntroBottomNativeAd = remote.introScreenAds.secondIntroBottomNativeAd
            Log.i(
                "remoteLogs",
                "secondIntroBottomNativeAd Value: ${AdConfig.secondIntroBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "secondIntroBottomNativeAd Exception: ", "remoteLogs")
        }

        // The third and last intro screen group, with the same four switches as the first two.
        try {
            AdConfig.thirdIntroTopBannerAd = remote.introScreenAds.thirdIntroTopBannerAd
            Log.i("remoteLogs", "thirdIntroTopBannerAd Value: ${AdConfig.thirdIntroTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "thirdIntroTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.thirdIntroTopNativeAd = remote.introScreenAds.thirdIntroTopNativeAd
            Log.i("remoteLogs", "thirdIntroTopNativeAd Value: ${AdConfig.thirdIntroTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "thirdIntroTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.thirdIntroBottomBannerAd = remote.introScreenAds.thirdIntroBottomBannerAd
            Log.i(
                "remoteLogs",
                "thirdIntroBottomBannerAd Value: ${AdConfig.thirdIntroBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "thirdIntroBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.thirdIntroBottomNativeAd = remote.introScreenAds.thirdIntroBottomNativeAd
            Log.i(
                "remoteLogs",
                "thirdIntroBottomNativeAd Value: ${AdConfig.thirdIntroBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "thirdIntroBottomNativeAd Exception: ", "remoteLogs")
        }
        try {
            // One interstitial switch covers the intro section, unlike the per-screen placement
            // switches above it.
            AdConfig.showInterstitialOnIntro = remote.introScreenAds.showInterstitialOnIntro
            Log.i(
                "remoteLogs",
                "showInterstitialOnIntro Value: ${AdConfig.showInterstitialOnIntro}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showInterstitialOnIntro Exception: ", "remoteLogs")
        }

        // PrivacyScreenAds
        try {
            // The privacy screen has the same five-switch layout as the language screen: four
            // placements and one interstitial switch, all defaulting to 0.
            AdConfig.privacyTopBannerAd = remote.privacyScreenAds.privacyTopBannerAd
            Log.i("remoteLogs", "privacyTopBannerAd Value: ${AdConfig.privacyTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "privacyTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.privacyTopNativeAd = remote.privacyScreenAds.privacyTopNativeAd
            Log.i("remoteLogs", "privacyTopNativeAd Value: ${AdConfig.privacyTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "privacyTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.privacyBottomBannerAd = remote.privacyScreenAds.privacyBottomBannerAd
            Log.i("remoteLogs", "privacyBottomBannerAd Value: ${AdConfig.privacyBottomBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "privacyBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.privacyBottomNativeAd = remote.privacyScreenAds.privacyBottomNativeAd
            Log.i("remoteLogs", "privacyBottomNativeAd Value: ${AdConfig.privacyBottomNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "privacyBottomNativeAd Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 0, like the other interstitial screen switches.
            AdConfig.showInterstitialOnPrivacy = remote.privacyScreenAds.showInterstitialOnPrivacy
            Log.i(
                "remoteLogs",
                "showInterstitialOnPrivacy Value: ${AdConfig.showInterstitialOnPrivacy}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showInterstitialOnPrivacy Exception: ", "remoteLogs")
        }

        // HomeScreensAds
        try {
            // The home screen has the most placements: top, top scroll, three named ones, bottom
            // scroll and bottom, each with banner and native switches, fourteen in all, every one
            // defaulting to 0.
            AdConfig.homeTopBannerAd = remote.homeScreenAds.homeTopBannerAd
            Log.i("remoteLogs", "homeTopBannerAd Value: ${AdConfig.homeTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.homeTopNativeAd = remote.homeScreenAds.homeTopNativeAd
            Log.i("remoteLogs", "homeTopNativeAd Value: ${AdConfig.homeTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            // Scroll placements have their own switches, separate from the fixed top placement
            // above.
            AdConfig.homeTopScrollBannerAd = remote.homeScreenAds.homeTopScrollBannerAd
            Log.i("remoteLogs", "homeTopScrollBannerAd Value: ${AdConfig.homeTopScrollBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeTopScrollBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.homeTopScrollNativeAd = remote.homeScreenAds.homeTopScrollNativeAd
            Log.i("remoteLogs", "homeTopScrollNativeAd Value: ${AdConfig.homeTopScrollNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeTopScrollNativeAd Exception: ", "remoteLogs")
        }

        try {
            // elnoVik is kept as the name stands; this pair is copied like the other home
            // placements and defaults to 0.
            AdConfig.elnoVikBannerAd = remote.homeScreenAds.elnoVikBannerAd
            Log.i("remoteLogs", "elnoVikBannerAd Value: ${AdConfig.elnoVikBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "elnoVikBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.elnoVikNativeAd = remote.homeScreenAds.elnoVikNativeAd
            Log.i("remoteLogs", "elnoVikNativeAd Value: ${AdConfig.elnoVikNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "elnoVikNativeAd Exception: ", "remoteLogs")
        }

        try {
            // The fake audio call pair on the home screen is separate from the audio character
            // screen switches further down.
            AdConfig.fakeAudioCallBannerAd = remote.homeScreenAds.fakeAudioCallBannerAd
            Log.i("remoteLogs", "fakeAudioCallBannerAd Value: ${AdConfig.fakeAudioCallBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCallBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeAudioCallNativeAd = remote.homeScreenAds.fakeAudioCallNativeAd
            Log.i("remoteLogs", "fakeAudioCallNativeAd Value: ${AdConfig.fakeAudioCallNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCallNativeAd Exception: ", "remoteLogs")
        }

        try {
            // The fake message pair on the home screen is separate from the message character and
            // messages screen sections.
            AdConfig.fakeMessageBannerAd = remote.homeScreenAds.fakeMessageBannerAd
            Log.i("remoteLogs", "fakeMessageBannerAd Value: ${AdConfig.fakeMessageBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeMessageNativeAd = remote.homeScreenAds.fakeMessageNativeAd
            Log.i("remoteLogs", "fakeMessageNativeAd Value: ${AdConfig.fakeMessageNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageNativeAd Exception: ", "remoteLogs")
        }

        try {
            // The bottom scroll pair mirrors the top scroll pair above.
            AdConfig.homeBottomScrollBannerAd = remote.homeScreenAds.homeBottomScrollBannerAd
            Log.i("remoteLogs", "homeBottomScrollBannerAd Value: ${AdConfig.homeBottomScrollBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeBottomScrollBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.homeBottomScrollNativeAd = remote.homeScreenAds.homeBottomScrollNativeAd
            Log.i("remoteLogs", "homeBottomScrollNativeAd Value: ${AdConfig.homeBottomScrollNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeBottomScrollNativeAd Exception: ", "remoteLogs")
        }
        try {
            // The last home placement pair, the fixed bottom one.
            AdConfig.homeBottomBannerAd = remote.homeScreenAds.homeBottomBannerAd
            Log.i("remoteLogs", "homeBottomBannerAd Value: ${AdConfig.homeBottomBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.homeBottomNativeAd = remote.homeScreenAds.homeBottomNativeAd
            Log.i("remoteLogs", "homeBottomNativeAd Value: ${AdConfig.homeBottomNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "homeBottomNativeAd Exception: ", "remoteLogs")
        }

        // SettingScreenAds
        try {
            // The settings screen has only the four placement switches and no interstitial switch,
            // all defaulting to 0.
            AdConfig.settingTopBannerAd = remote.settingScreenAds.settingTopBannerAd
            Log.i("remoteLogs", "settingTopBannerAd Value: ${AdConfig.settingTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "settingTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.settingTopNativeAd = remote.settingScreenAds.settingTopNativeAd
            Log.i("remoteLogs", "settingTopNativeAd Value: ${AdConfig.settingTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "settingTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.settingBottomBannerAd = remote.settingScreenAds.settingBottomBannerAd
            Log.i("remoteLogs", "settingBottomBannerAd Value: ${AdConfig.settingBottomBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "settingBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.settingBottomNativeAd = remote.settingScreenAds.settingBottomNativeAd
            Log.i("remoteLogs", "settingBottomNativeAd Value: ${AdConfig.settingBottomNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "settingBottomNativeAd Exception: ", "remoteLogs")
        }

        // FakeVideoCharactersScreensAds
        try {
            // The video character screen switches use "Characters" for top and bottom but
            // "Character" for the recycler pair; AdConfig uses the same spelling, so searches for
            // these properties need both forms.
            AdConfig.fakeVideoCharactersTopBannerAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersTopBannerAd Value: ${AdConfig.fakeVideoCharactersTopBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeVideoCharactersTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeVideoCharactersTopNativeAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersTopNativeAd Value: ${AdConfig.fakeVideoCharactersTopNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeVideoCharactersTopNativeAd Exception: ", "remoteLogs")
        }

        try {
            // Recycler banner and native switches, written with the singular spelling in both the
            // remote field and the AdConfig property.
            AdConfig.fakeVideoCharacterRecyclerBannerAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharacterRecyclerBannerAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharacterRecyclerBannerAd Value: ${AdConfig.fakeVideoCharacterRecyclerBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeVideoCharacterRecyclerBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeVideoCharacterRecyclerNativeAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharacterRecyclerNativeAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharacterRecyclerNativeAd Value: ${AdConfig.fakeVideoCharacterRecyclerNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeVideoCharacterRecyclerNativeAd Exception: ", "remoteLogs")
        }

        try {
            // The bottom pair closes the video character section; all six switches default to 0.
            AdConfig.fakeVideoCharactersBottomBannerAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersBottomBannerAd Value: ${AdConfig.fakeVideoCharactersBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeVideoCharactersBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeVideoCharactersBottomNativeAd =
                remote.fakeVideoCharacterScreenAds.fakeVideoCharactersBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeVideoCharactersBottomNativeAd Value: ${AdConfig.fakeVideoCharactersBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeVideoCharactersBottomNativeAd Exception: ", "remoteLogs")
        }

        // FakeAudioCharactersScreensAds
        try {
            // The audio character screen repeats the video character layout, including the
            // singular spelling for the recycler pair.
            AdConfig.fakeAudioCharactersTopBannerAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersTopBannerAd Value: ${AdConfig.fakeAudioCharactersTopBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCharactersTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeAudioCharactersTopNativeAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersTopNativeAd Value: ${AdConfig.fakeAudioCharactersTopNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCharactersTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            // Singular "Character" here too, as in the video section.
            AdConfig.fakeAudioCharacterRecyclerBannerAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharacterRecyclerBannerAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharacterRecyclerBannerAd Value: ${AdConfig.fakeAudioCharacterRecyclerBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCharacterRecyclerBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeAudioCharacterRecyclerNativeAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharacterRecyclerNativeAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharacterRecyclerNativeAd Value: ${AdConfig.fakeAudioCharacterRecyclerNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCharacterRecyclerNativeAd Exception: ", "remoteLogs")
        }
        try {
            // Bottom placements of the audio character screen; both default to 0.
            AdConfig.fakeAudioCharactersBottomBannerAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersBottomBannerAd Value: ${AdConfig.fakeAudioCharactersBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCharactersBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeAudioCharactersBottomNativeAd =
                remote.fakeAudioCharacterScreenAds.fakeAudioCharactersBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeAudioCharactersBottomNativeAd Value: ${AdConfig.fakeAudioCharactersBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeAudioCharactersBottomNativeAd Exception: ", "remoteLogs")
        }

        // FakeMessageCharactersScreensAds
        try {
            // The message character section spells all six switches with "Characters", including
            // the recycler pair, unlike the video and audio sections.
            AdConfig.fakeMessageCharactersTopBannerAd =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersTopBannerAd Value: ${AdConfig.fakeMessageCharactersTopBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageCharactersTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeMessageCharactersTopNativeAd =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersTopNativeAd Value: ${AdConfig.fakeMessageCharactersTopNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageCharactersTopNativeAd Exception: ", "remoteLogs")
        }

        try {
            // Plural spelling in both the remote field and AdConfig, so a search for the singular
            // form used in the audio and video sections misses these.
            AdConfig.fakeMessageCharactersRecyclerBannerAd =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersRecyclerBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersRecyclerBannerAd Value: ${AdConfig.fakeMessageCharactersRecyclerBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageCharactersRecyclerBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeMessageCharactersRecyclerNativeAd =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersRecyclerNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersRecyclerNativeAd Value: ${AdConfig.fakeMessageCharactersRecyclerNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageCharactersRecyclerNativeAd Exception: ", "remoteLogs")
        }

        try {
            // Bottom pair of the message character screen, defaulting to 0.
            AdConfig.fakeMessageCharactersBottomBannerAd =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersBottomBannerAd Value: ${AdConfig.fakeMessageCharactersBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageCharactersBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeMessageCharactersBottomNativeAd =
                remote.fakeMessageCharacterScreenAds.fakeMessageCharactersBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessageCharactersBottomNativeAd Value: ${AdConfig.fakeMessageCharactersBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessageCharactersBottomNativeAd Exception: ", "remoteLogs")
        }

        // FakeMessagesScreensAds
        try {
            // The messages screen has top and bottom placements only, with no recycler or
            // interstitial switch.
            AdConfig.fakeMessagesScreenTopBannerAd =
                remote.fakeMessagesScreenAds.fakeMessagesScreenTopBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenTopBannerAd Value: ${AdConfig.fakeMessagesScreenTopBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessagesScreenTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeMessagesScreenTopNativeAd =
                remote.fakeMessagesScreenAds.fakeMessagesScreenTopNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenTopNativeAd Value: ${AdConfig.fakeMessagesScreenTopNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessagesScreenTopNativeAd Exception: ", "remoteLogs")
        }

        try {
            // Bottom banner and native switches for the messages screen; both default to 0.
            AdConfig.fakeMessagesScreenBottomBannerAd =
                remote.fakeMessagesScreenAds.fakeMessagesScreenBottomBannerAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenBottomBannerAd Value: ${AdConfig.fakeMessagesScreenBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessagesScreenBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.fakeMessagesScreenBottomNativeAd =
                remote.fakeMessagesScreenAds.fakeMessagesScreenBottomNativeAd
            Log.i(
                "remoteLogs",
                "fakeMessagesScreenBottomNativeAd Value: ${AdConfig.fakeMessagesScreenBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "fakeMessagesScreenBottomNativeAd Exception: ", "remoteLogs")
        }

        // AddNewCallScreenAds
        try {
            // The add-new-call screen has the plain four-placement layout, all defaulting to 0.
            AdConfig.addNewCallTopBannerAd = remote.addNewCallScreenAds.addNewCallTopBannerAd
            Log.i("remoteLogs", "addNewCallTopBannerAd Value: ${AdConfig.addNewCallTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "addNewCallTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.addNewCallTopNativeAd = remote.addNewCallScreenAds.addNewCallTopNativeAd
            Log.i("remoteLogs", "addNewCallTopNativeAd Value: ${AdConfig.addNewCallTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "addNewCallTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            // Wrapped over two lines for length only.
            AdConfig.addNewCallBottomBannerAd =
                remote.addNewCallScreenAds.addNewCallBottomBannerAd
            Log.i("remoteLogs", "addNewCallBottomBannerAd Value: ${AdConfig.addNewCallBottomBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "addNewCallBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.addNewCallBottomNativeAd =
                remote.addNewCallScreenAds.addNewCallBottomNativeAd
            Log.i("remoteLogs", "addNewCallBottomNativeAd Value: ${AdConfig.addNewCallBottomNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "addNewCallBottomNativeAd Exception: ", "remoteLogs")
        }

        // IncomingCallScreenAds
        try {
            // The incoming call screen has the same four placements, with its own AdConfig
            // properties.
            AdConfig.incomingCallTopBannerAd = remote.incomingCallScreenAds.incomingCallTopBannerAd
            Log.i(
                "remoteLogs",
                "incomingCallTopBannerAd Value: ${AdConfig.incomingCallTopBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "incomingCallTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.incomingCallTopNativeAd = remote.incomingCallScreenAds.incomingCallTopNativeAd
            Log.i("remoteLogs", "incomingCallTopNativeAd Value: ${AdConfig.incomingCallTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "incomingCallTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            // Bottom placements for the incoming call screen; both default to 0.
            AdConfig.incomingCallBottomBannerAd =
                remote.incomingCallScreenAds.incomingCallBottomBannerAd
            Log.i(
                "remoteLogs",
                "incomingCallBottomBannerAd Value: ${AdConfig.incomingCallBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "incomingCallBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.incomingCallBottomNativeAd =
                remote.incomingCallScreenAds.incomingCallBottomNativeAd
            Log.i(
                "remoteLogs",
                "incomingCallBottomNativeAd Value: ${AdConfig.incomingCallBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "incomingCallBottomNativeAd Exception: ", "remoteLogs")
        }

        // ExitDialogAds
        try {
            // The exit dialog uses the same four-placement layout as a screen.
            AdConfig.exitDialogTopBannerAd = remote.exitDialogAds.exitDialogTopBannerAd
            Log.i("remoteLogs", "exitDialogTopBannerAd Value: ${AdConfig.exitDialogTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "exitDialogTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.exitDialogTopNativeAd = remote.exitDialogAds.exitDialogTopNativeAd
            Log.i("remoteLogs", "exitDialogTopNativeAd Value: ${AdConfig.exitDialogTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "exitDialogTopNativeAd Exception: ", "remoteLogs")
        }
        try {
            // Bottom pair of the exit dialog, defaulting to 0.
            AdConfig.exitDialogBottomBannerAd = remote.exitDialogAds.exitDialogBottomBannerAd
            Log.i(
                "remoteLogs",
                "exitDialogBottomBannerAd Value: ${AdConfig.exitDialogBottomBannerAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "exitDialogBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.exitDialogBottomNativeAd = remote.exitDialogAds.exitDialogBottomNativeAd
            Log.i(
                "remoteLogs",
                "exitDialogBottomNativeAd Value: ${AdConfig.exitDialogBottomNativeAd}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "exitDialogBottomNativeAd Exception: ", "remoteLogs")
        }

        // InterstitialAdsKeys
        try {
            // Interstitial pacing values are plain numbers: the defaults are 2 for the counter and
            // 10 each for the impression and timer values. They are stored with no range check, so
            // zero or negative remote values reach AdConfig unchanged.
            AdConfig.interstitialAdCounter = remote.interstitialAdsKeys.interstitialAdCounter
            Log.i("remoteLogs", "interstitialAdCounter Value: ${AdConfig.interstitialAdCounter}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "interstitialAdCounter Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 10, the same as the timer below.
            AdConfig.interstitialAdImpression = remote.interstitialAdsKeys.interstitialAdImpression
            Log.i(
                "remoteLogs",
                "interstitialAdImpression Value: ${AdConfig.interstitialAdImpression}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "interstitialAdImpression Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 10 in createDefaultRemote.
            AdConfig.interstitialAdTimer = remote.interstitialAdsKeys.interstitialAdTimer
            Log.i("remoteLogs", "interstitialAdTimer Value: ${AdConfig.interstitialAdTimer}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "interstitialAdTimer Exception: ", "remoteLogs")
        }

        // SplashScreenKeys
        try {
            // The splash keys hold two ad switches defaulting to 1, two button switches defaulting
            // to 0, and eight placement switches defaulting to 0. This log line says "Value From
            // Remote", a phrase only some splash lines use, which makes it easy to search for.
            AdConfig.splashFirstTimeAds = remote.splashScreenKeys.splashFirstTimeAds
            Log.i("remoteLogs", "splashFirstTimeAds Value From Remote: ${AdConfig.splashFirstTimeAds}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashFirstTimeAds Exception: ", "remoteLogs")
        }

        try {
            // The second-time switch also defaults to 1; its log line uses the plain "Value"
            // wording.
            AdConfig.splashSecondTimeAds = remote.splashScreenKeys.splashSecondTimeAds
            Log.i("remoteLogs", "splashSecondTimeAds Value: ${AdConfig.splashSecondTimeAds}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashSecondTimeAds Exception: ", "remoteLogs")
        }
        try {
            // This block and the next log at debug level rather than info, so they disappear under
            // a filter that keeps only info and above.
            AdConfig.showButtonOnSplashFirstTime =
                remote.splashScreenKeys.showButtonOnSplashFirstTime
            Log.d(
                "remoteLogs",
                "showButtonOnSplashFirstTime Value: ${AdConfig.showButtonOnSplashFirstTime}"
            )
        } catch (e: Exception) {
            // A failure here skips RemoteLog.logError and writes only the exception's text at
            // debug level, so it does not reach wherever RemoteLog sends errors.
            Log.d("remoteLogs", "showButtonOnSplashFirstTime Exception: $e")
        }
        try {
            // Same debug-level handling as the first-time button switch; the default is 0.
            AdConfig.showButtonOnSplashSecondTime =
                remote.splashScreenKeys.showButtonOnSplashSecondTime
            Log.d(
                "remoteLogs",
                "showButtonOnSplashSecondTime Value: ${AdConfig.showButtonOnSplashSecondTime}"
            )
        } catch (e: Exception) {
            // Same debug-only failure path as above.
            Log.d("remoteLogs", "showButtonOnSplashSecondTime Exception: $e")
        }


        try {
            // The first-time placement group begins here; the top and bottom banner log lines use
            // the "Value From Remote" wording, while the native lines do not.
            AdConfig.splashFirstTimeTopBannerAd =
                remote.splashScreenKeys.splashFirstTimeTopBannerAd
            Log.i("remoteLogs", "splashFirstTimeTopBannerAd Value From Remote: ${AdConfig.splashFirstTimeTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashFirstTimeTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashFirstTimeTopNativeAd =
                remote.splashScreenKeys.splashFirstTimeTopNativeAd
            Log.i("remoteLogs", "splashFirstTimeTopNativeAd Value: ${AdConfig.splashFirstTimeTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashFirstTimeTopNativeAd Exception: ", "remoteLogs")
        }

        try {
            // Bottom placements for the first-time splash; both default to 0.
            AdConfig.splashFirstTimeBottomBannerAd =
                remote.splashScreenKeys.splashFirstTimeBottomBannerAd
            Log.i("remoteLogs", "splashFirstTimeBottomBannerAd Value From Remote: ${AdConfig.splashFirstTimeBottomBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashFirstTimeBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashFirstTimeBottomNativeAd =
                remote.splashScreenKeys.splashFirstTimeBottomNativeAd
            Log.i("remoteLogs", "splashFirstTimeBottomNativeAd Value: ${AdConfig.splashFirstTimeBottomNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashFirstTimeBottomNativeAd Exception: ", "remoteLogs")
        }

        try {
            // The second-time placement group mirrors the first-time one, with separate AdConfig
            // properties.
            AdConfig.splashSecondTimeTopBannerAd =
                remote.splashScreenKeys.splashSecondTimeTopBannerAd
            Log.i("remoteLogs", "splashSecondTimeTopBannerAd Value From Remote: ${AdConfig.splashSecondTimeTopBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashSecondTimeTopBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashSecondTimeTopNativeAd =
                remote.splashScreenKeys.splashSecondTimeTopNativeAd
            Log.i("remoteLogs", "splashSecondTimeTopNativeAd Value: ${AdConfig.splashSecondTimeTopNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashSecondTimeTopNativeAd Exception: ", "remoteLogs")
        }

        try {
            // The last splash placement pair; both default to 0.
            AdConfig.splashSecondTimeBottomBannerAd =
                remote.splashScreenKeys.splashSecondTimeBottomBannerAd
            Log.i("remoteLogs", "splashSecondTimeBottomBannerAd Value From Remote: ${AdConfig.splashSecondTimeBottomBannerAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashSecondTimeBottomBannerAd Exception: ", "remoteLogs")
        }
        try {
            AdConfig.splashSecondTimeBottomNativeAd =
                remote.splashScreenKeys.splashSecondTimeBottomNativeAd
            Log.i("remoteLogs", "splashSecondTimeBottomNativeAd Value: ${AdConfig.splashSecondTimeBottomNativeAd}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "splashSecondTimeBottomNativeAd Exception: ", "remoteLogs")
        }

        // AppFlowKeys
        try {
            // The AppFlowKeys values land in differently named AdConfig properties:
            // showIntroScreen goes to premiumFlagEnabled, and the log line labels the stored value
            // showIntroScreen. All three flow keys default to 1.
            AdConfig.premiumFlagEnabled = remote.appFlowKeys.showIntroScreen
            Log.i(
                "remoteLogs",
                "showIntroScreen Value: ${AdConfig.premiumFlagEnabled}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showIntroScreen Exception: ", "remoteLogs")
        }
        try {
            // showPrivacyScreen is stored in AdConfig.rewardFlagEnabled, and its log line is
            // labelled showPrivacyScreen.
            AdConfig.rewardFlagEnabled = remote.appFlowKeys.showPrivacyScreen
            Log.i(
                "remoteLogs",
                "showPrivacyScreen Value: ${AdConfig.rewardFlagEnabled}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showPrivacyScreen Exception: ", "remoteLogs")
        }
        try {
            // showLanguageScreen is stored in AdConfig.splashAdEnabled; anyone tracing
            // language-screen behaviour through AdConfig has to look for that name.
            AdConfig.splashAdEnabled = remote.appFlowKeys.showLanguageScreen
            Log.i(
                "remoteLogs",
                "showLanguageScreen Value: ${AdConfig.splashAdEnabled}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showLanguageScreen Exception: ", "remoteLogs")
        }

        // NotificationPermissionKeys
        try {
            // Notification permission switches default to 1 on home and splash and to 0 on
            // language, privacy and intro.
            AdConfig.notificationPermissionOnHome =
                remote.notificationPermissionKeys.notificationPermissionOnHome
            Log.i(
                "remoteLogs",
                "notificationPermissionOnHome Value: ${AdConfig.notificationPermissionOnHome}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "notificationPermissionOnHome Exception: ", "remoteLogs")
        }
        try {
            // A failure here is logged with the showIntroScreen prefix, the same one the
            // AppFlowKeys block uses, so that prefix alone does not identify which of the two
            // fields failed.
            AdConfig.notificationPermissionOnLanguage =
                remote.notificationPermissionKeys.notificationPermissionOnLanguage
            Log.i(
                "remoteLogs",
                "notificationPermissionOnLanguage Value: ${AdConfig.notificationPermissionOnLanguage}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showIntroScreen Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 0, like the language and intro permission switches.
            AdConfig.notificationPermissionOnPrivacy =
                remote.notificationPermissionKeys.notificationPermissionOnPrivacy
            Log.i(
                "remoteLogs",
                "notificationPermissionOnPrivacy Value: ${AdConfig.notificationPermissionOnPrivacy}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "notificationPermissionOnPrivacy Exception: ", "remoteLogs")
        }
        try {
            AdConfig.notificationPermissionOnIntro =
                remote.notificationPermissionKeys.notificationPermissionOnIntro
            Log.i(
                "remoteLogs",
                "notificationPermissionOnIntro Value: ${AdConfig.notificationPermissionOnIntro}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "notificationPermissionOnIntro Exception: ", "remoteLogs")
        }
        try {
            // From here on, the log lines put two spaces before the colon ("Value  :"), so an
            // exact text search has to include both spaces.
            AdConfig.notificationPermissionOnSplash =
                remote.notificationPermissionKeys.notificationPermissionOnSplash
            Log.i(
                "remoteLogs",
                "notificationPermissionOnSplash Value  : ${AdConfig.notificationPermissionOnSplash}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "notificationPermissionOnSplash Exception: ", "remoteLogs")
        }

        // RewardAdKeys
        try {
            // The reward dialog switches default to 1 for both dialogs and 0 for
            // removeAllRewardedItems.
            AdConfig.showRewardAdDialog = remote.rewardAdKeys.showRewardAdDialog
            Log.i("remoteLogs", "showRewardAdDialog Value  : ${AdConfig.showRewardAdDialog}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "showRewardAdDialog Exception: ", "remoteLogs")
        }
        try {
            // showSecondRewardAdDialog is stored in AdConfig.exitDialogEnabled; the log line keeps
            // the remote name.
            AdConfig.exitDialogEnabled = remote.rewardAdKeys.showSecondRewardAdDialog
            Log.i("remoteLogs", "showSecondRewardAdDialog Value  : ${AdConfig.exitDialogEnabled}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "showSecondRewardAdDialog Exception: ", "remoteLogs")
        }
        try {
            // The value written here is final only when no billing query is in progress; otherwise
            // resetDefaults sets it to 1 at the end of this method.
            AdConfig.removeAllRewardedItems = remote.rewardAdKeys.removeAllRewardedItems
            Log.i("remoteLogs", "removeAllRewardedItems Value  : ${AdConfig.removeAllRewardedItems}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "removeAllRewardedItems Exception: ", "remoteLogs")
        }

        // AppOpenAdKeys
        try {
            // The only app-open key; it defaults to 0.
            AdConfig.appOpenOnSpotLoad = remote.appOpenKeys.appOpenOnSpotLoad
            Log.i("remoteLogs", "appOpenOnSpotLoad Value  : ${AdConfig.appOpenOnSpotLoad}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "appOpenOnSpotLoad Exception: ", "remoteLogs")
        }

        // AppPrivacyTermsLinksKeys
        try {
            // The privacy and terms links are copied as plain strings, with no format check here;
            // both are empty in the default object.
            AdConfig.privacyPolicyLink = remote.appPrivacyTermsLinksKeys.privacyPolicyLink
            Log.i("remoteLogs", "privacyPolicyLink Value  : ${AdConfig.privacyPolicyLink}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "privacyPolicyLink Exception: ", "remoteLogs")
        }
        try {
            AdConfig.termsOfServiceLink = remote.appPrivacyTermsLinksKeys.termsOfServiceLink
            Log.i("remoteLogs", "termsOfServiceLink Value  : ${AdConfig.termsOfServiceLink}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "termsOfServiceLink Exception: ", "remoteLogs")
        }

        // HomePremiumKeys
        try {
            // The home premium section has twenty fields, thirteen styling values followed by
            // seven switches, all copied one by one. Five of the switches are overridden later by
            // resetDefaults during a billing query.
            AdConfig.premiumHomeRadius = remote.homePremiumKeys.premiumHomeRadius
            Log.i("remoteLogs", "premiumHomeRadius Value  : ${AdConfig.premiumHomeRadius}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumHomeRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumHomeBackgroundStartColor =
                remote.homePremiumKeys.premiumHomeBackgroundStartColor
            Log.i(
                "remoteLogs",
                "premiumHomeBackgroundStartColor Value  : ${AdConfig.premiumHomeBackgroundStartColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumHomeBackgroundStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumHomeBackgroundEndColor =
                remote.homePremiumKeys.premiumHomeBackgroundEndColor
            Log.i(
                "remoteLogs",
                "premiumHomeBackgroundEndColor Value  : ${AdConfig.premiumHomeBackgroundEndColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumHomeBackgroundEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumHomeBackgroundStrokeColor =
                remote.homePremiumKeys.premiumHomeBackgroundStrokeColor
            Log.i(
                "remoteLogs",
                "premiumHomeBackgroundStrokeColor Value  : ${AdConfig.premiumHomeBackgroundStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumHomeBackgroundStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // The stroke width is numeric, unlike the three colour strings before it.
            AdConfig.premiumHomeStrokeWidth = remote.homePremiumKeys.premiumHomeStrokeWidth
            Log.i(
                "remoteLogs",
                "premiumHomeStrokeWidth Value  : ${AdConfig.premiumHomeStrokeWidth}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumHomeStrokeWidth Exception: ", "remoteLogs")
        }
        try {
            // The button styling follows the same radius, start, end and stroke split as the home
            // background above.
            AdConfig.premiumBtnRadius = remote.homePremiumKeys.premiumBtnRadius
            Log.i("remoteLogs", "premiumBtnRadius Value  : ${AdConfig.premiumBtnRadius}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumBtnRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumBtnBackgroundStartColor =
                remote.homePremiumKeys.premiumBtnBackgroundStartColor
            Log.i(
                "remoteLogs",
                "premiumBtnBackgroundStartColor Value  : ${AdConfig.premiumBtnBackgroundStartColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumBtnBackgroundStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumBtnBackgroundEndColor =
                remote.homePremiumKeys.premiumBtnBackgroundEndColor
            Log.i(
                "remoteLogs",
                "premiumBtnBackgroundEndColor Value  : ${AdConfig.premiumBtnBackgroundEndColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumBtnBackgroundEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumBtnStrokeColor = remote.homePremiumKeys.premiumBtnStrokeColor
            Log.i("remoteLogs", "premiumBtnStrokeColor Value  : ${AdConfig.premiumBtnStrokeColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumBtnStrokeColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumFirstTextColor = remote.homePremiumKeys.premiumFirstTextColor
            Log.i("remoteLogs", "premiumFirstTextColor Value  : ${AdConfig.premiumFirstTextColor}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumFirstTextColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumSecondTextColor = remote.homePremiumKeys.premiumSecondTextColor
            Log.i(
                "remoteLogs",
                "premiumSecondTextColor Value  : ${AdConfig.premiumSecondTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumSecondTextColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.premiumButtonTextColor = remote.homePremiumKeys.premiumButtonTextColor
            Log.i(
                "remoteLogs",
                "premiumButtonTextColor Value  : ${AdConfig.premiumButtonTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumButtonTextColor Exception: ", "remoteLogs")
        }
        try {
            // The button label is copied verbatim as text.
            AdConfig.premiumBtnText = remote.homePremiumKeys.premiumBtnText
            Log.i("remoteLogs", "premiumBtnText Value  : ${AdConfig.premiumBtnText}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "premiumBtnText Exception: ", "remoteLogs")
        }
        try {
            // One of the five switches that resetDefaults sets to 0 during a billing query, so the
            // value copied here may not survive this method.
            AdConfig.showPremiumSetting = remote.homePremiumKeys.showPremiumSetting
            Log.i("remoteLogs", "showPremiumSetting Value  : ${AdConfig.showPremiumSetting}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "showPremiumSetting Exception: ", "remoteLogs")
        }
        try {
            // Also forced to 0 by resetDefaults during a billing query.
            AdConfig.showPremiumVideoCall = remote.homePremiumKeys.showPremiumVideoCall
            Log.i("remoteLogs", "showPremiumVideoCall Value  : ${AdConfig.showPremiumVideoCall}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "showPremiumVideoCall Exception: ", "remoteLogs")
        }
        try {
            // Also forced to 0 by resetDefaults during a billing query.
            AdConfig.showPremiumAudioCall = remote.homePremiumKeys.showPremiumAudioCall
            Log.i("remoteLogs", "showPremiumAudioCall Value  : ${AdConfig.showPremiumAudioCall}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "showPremiumAudioCall Exception: ", "remoteLogs")
        }
        try {
            // Also forced to 0 by resetDefaults during a billing query.
            AdConfig.showPremiumFakeMessage = remote.homePremiumKeys.showPremiumFakeMessage
            Log.i(
                "remoteLogs",
                "showPremiumFakeMessage Value  : ${AdConfig.showPremiumFakeMessage}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showPremiumFakeMessage Exception: ", "remoteLogs")
        }
        try {
            // The fifth switch that resetDefaults forces to 0.
            AdConfig.showPremiumTop = remote.homePremiumKeys.showPremiumTop
            Log.i("remoteLogs", "showPremiumTop Value  : ${AdConfig.showPremiumTop}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "showPremiumTop Exception: ", "remoteLogs")
        }
        try {
            // Not touched by resetDefaults, so this value always stays as copied from the remote
            // object.
            AdConfig.showSettingButton = remote.homePremiumKeys.showSettingButton
            Log.i("remoteLogs", "showSettingButton Value  : ${AdConfig.showSettingButton}")
        } catch (e: Exception) {
            RemoteLog.logError(e, "showSettingButton Exception: ", "remoteLogs")
        }
        try {
            // Also left alone by resetDefaults.
            AdConfig.showSettingButtonTop = remote.homePremiumKeys.showSettingButtonTop
            Log.i("remoteLogs", "showSettingButtonTop Value  : ${AdConfig.showSettingButtonTop}")
        } catch (e: Exception) {
            // This failure prefix names premiumHomeBackgroundStartColor, the same as the
            // background colour block earlier in this section, so a logged failure with that
            // prefix may come from either field.
            RemoteLog.logError(e, "premiumHomeBackgroundStartColor Exception: ", "remoteLogs")
        }

        // RewardedDialogPremiumKeys
        try {
            // The rewarded dialog premium section has twenty-one fields covering the dialog
            // background, a premium button, a watch-ad button and two switches. Every one is
            // copied, and only rewardedDialogShowPremiumLayout is later subject to resetDefaults.
            AdConfig.rewardedDialogPremiumHomeRadius =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeRadius
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeRadius Value  : ${AdConfig.rewardedDialogPremiumHomeRadius}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumHomeRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumHomeBgStartColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeBgStartColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeBgStartColor Value  : ${AdConfig.rewardedDialogPremiumHomeBgStartColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumHomeBgStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumHomeBgEndColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeBgEndColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeBgEndColor Value  : ${AdConfig.rewardedDialogPremiumHomeBgEndColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumHomeBgEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumHomeBgStrokeColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeBgStrokeColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeBgStrokeColor Value  : ${AdConfig.rewardedDialogPremiumHomeBgStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumHomeBgStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // A numeric stroke width between the colour strings; it defaults to 0.
            AdConfig.rewardedDialogPremiumHomeStrokeWidth =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumHomeStrokeWidth
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumHomeStrokeWidth Value  : ${AdConfig.rewardedDialogPremiumHomeStrokeWidth}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumHomeStrokeWidth Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumBtnRadius =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnRadius
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnRadius Value  : ${AdConfig.rewardedDialogPremiumBtnRadius}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumBtnRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumBtnBgStartColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnBgStartColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnBgStartColor Value  : ${AdConfig.rewardedDialogPremiumBtnBgStartColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumBtnBgStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumBtnBgEndColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnBgEndColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnBgEndColor Value  : ${AdConfig.rewardedDialogPremiumBtnBgEndColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumBtnBgEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumBtnStrokeColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnStrokeColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnStrokeColor Value  : ${AdConfig.rewardedDialogPremiumBtnStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumBtnStrokeColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumFirstTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumFirstTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumFirstTextColor Value  : ${AdConfig.rewardedDialogPremiumFirstTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumFirstTextColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumSecondTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumSecondTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumSecondTextColor Value  : ${AdConfig.rewardedDialogPremiumSecondTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumSecondTextColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogPremiumButtonTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumButtonTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumButtonTextColor Value  : ${AdConfig.rewardedDialogPremiumButtonTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumButtonTextColor Exception: ", "remoteLogs")
        }
        try {
            // The premium button label, copied verbatim and empty by default.
            AdConfig.rewardedDialogPremiumBtnText =
                remote.rewardedDialogPremiumKeys.rewardedDialogPremiumBtnText
            Log.i(
                "remoteLogs",
                "rewardedDialogPremiumBtnText Value  : ${AdConfig.rewardedDialogPremiumBtnText}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogPremiumBtnText Exception: ", "remoteLogs")
        }
        try {
            // The watch-ad button fields start here, with their own radius, colours, text and text
            // colour, separate from the premium button above.
            AdConfig.rewardedDialogWatchAdBtnRadius =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnRadius
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnRadius Value  : ${AdConfig.rewardedDialogWatchAdBtnRadius}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogWatchAdBtnRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogWatchAdBtnBgStartColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnBgStartColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnBgStartColor Value  : ${AdConfig.rewardedDialogWatchAdBtnBgStartColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogWatchAdBtnBgStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogWatchAdBtnBgEndColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnBgEndColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnBgEndColor Value  : ${AdConfig.rewardedDialogWatchAdBtnBgEndColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogWatchAdBtnBgEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogWatchAdBtnStrokeColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnStrokeColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnStrokeColor Value  : ${AdConfig.rewardedDialogWatchAdBtnStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogWatchAdBtnStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // The watch-ad button label, copied verbatim.
            AdConfig.rewardedDialogWatchAdBtnText =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdBtnText
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdBtnText Value  : ${AdConfig.rewardedDialogWatchAdBtnText}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogWatchAdBtnText Exception: ", "remoteLogs")
        }
        try {
            AdConfig.rewardedDialogWatchAdButtonTextColor =
                remote.rewardedDialogPremiumKeys.rewardedDialogWatchAdButtonTextColor
            Log.i(
                "remoteLogs",
                "rewardedDialogWatchAdButtonTextColor Value  : ${AdConfig.rewardedDialogWatchAdButtonTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogWatchAdButtonTextColor Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 0, unlike the layout switch below, which defaults to 1.
            AdConfig.showDefaultWatchAdButton =
                remote.rewardedDialogPremiumKeys.showDefaultWatchAdButton
            Log.i(
                "remoteLogs",
                "showDefaultWatchAdButton Value  : ${AdConfig.showDefaultWatchAdButton}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showDefaultWatchAdButton Exception: ", "remoteLogs")
        }
        try {
            // resetDefaults overwrites this with 0 while a billing query is running, so the remote
            // value only survives when no query is in progress.
            AdConfig.rewardedDialogShowPremiumLayout =
                remote.rewardedDialogPremiumKeys.rewardedDialogShowPremiumLayout
            Log.i(
                "remoteLogs",
                "rewardedDialogShowPremiumLayout Value  : ${AdConfig.rewardedDialogShowPremiumLayout}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "rewardedDialogShowPremiumLayout Exception: ", "remoteLogs")
        }

        // DialogPremiumKeys
        try {
            // The dialog premium section has sixteen fields, with the same styling split as the
            // home premium section plus an image value and two switches.
            AdConfig.dialogPremiumHomeRadius = remote.dialogPremiumKeys.dialogPremiumHomeRadius
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeRadius Value  : ${AdConfig.dialogPremiumHomeRadius}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumHomeRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumHomeBackgroundStartColor =
                remote.dialogPremiumKeys.dialogPremiumHomeBackgroundStartColor
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeBackgroundStartColor Value  : ${AdConfig.dialogPremiumHomeBackgroundStartColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumHomeBackgroundStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumHomeBackgroundEndColor =
                remote.dialogPremiumKeys.dialogPremiumHomeBackgroundEndColor
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeBackgroundEndColor Value  : ${AdConfig.dialogPremiumHomeBackgroundEndColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumHomeBackgroundEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumHomeBackgroundStrokeColor =
                remote.dialogPremiumKeys.dialogPremiumHomeBackgroundStrokeColor
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeBackgroundStrokeColor Value  : ${AdConfig.dialogPremiumHomeBackgroundStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumHomeBackgroundStrokeColor Exception: ", "remoteLogs")
        }
        try {
            // Numeric, like the radius fields; it defaults to 0.
            AdConfig.dialogPremiumHomeStrokeWidth =
                remote.dialogPremiumKeys.dialogPremiumHomeStrokeWidth
            Log.i(
                "remoteLogs",
                "dialogPremiumHomeStrokeWidth Value  : ${AdConfig.dialogPremiumHomeStrokeWidth}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumHomeStrokeWidth Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumBtnRadius = remote.dialogPremiumKeys.dialogPremiumBtnRadius
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnRadius Value  : ${AdConfig.dialogPremiumBtnRadius}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumBtnRadius Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumBtnBackgroundStartColor =
                remote.dialogPremiumKeys.dialogPremiumBtnBackgroundStartColor
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnBackgroundStartColor Value  : ${AdConfig.dialogPremiumBtnBackgroundStartColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumBtnBackgroundStartColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumBtnBackgroundEndColor =
                remote.dialogPremiumKeys.dialogPremiumBtnBackgroundEndColor
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnBackgroundEndColor Value  : ${AdConfig.dialogPremiumBtnBackgroundEndColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumBtnBackgroundEndColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumBtnStrokeColor =
                remote.dialogPremiumKeys.dialogPremiumBtnStrokeColor
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnStrokeColor Value  : ${AdConfig.dialogPremiumBtnStrokeColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumBtnStrokeColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumFirstTextColor =
                remote.dialogPremiumKeys.dialogPremiumFirstTextColor
            Log.i(
                "remoteLogs",
                "dialogPremiumFirstTextColor Value  : ${AdConfig.dialogPremiumFirstTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumFirstTextColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumSecondTextColor =
                remote.dialogPremiumKeys.dialogPremiumSecondTextColor
            Log.i(
                "remoteLogs",
                "dialogPremiumSecondTextColor Value  : ${AdConfig.dialogPremiumSecondTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumSecondTextColor Exception: ", "remoteLogs")
        }
        try {
            AdConfig.dialogPremiumButtonTextColor =
                remote.dialogPremiumKeys.dialogPremiumButtonTextColor
            Log.i(
                "remoteLogs",
                "dialogPremiumButtonTextColor Value  : ${AdConfig.dialogPremiumButtonTextColor}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumButtonTextColor Exception: ", "remoteLogs")
        }
        try {
            // The button label, copied verbatim as text.
            AdConfig.dialogPremiumBtnText = remote.dialogPremiumKeys.dialogPremiumBtnText
            Log.i(
                "remoteLogs",
                "dialogPremiumBtnText Value  : ${AdConfig.dialogPremiumBtnText}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumBtnText Exception: ", "remoteLogs")
        }
        try {
            // The image value is copied as a string and is not loaded or checked here.
            AdConfig.dialogPremiumImage = remote.dialogPremiumKeys.dialogPremiumImage
            Log.i(
                "remoteLogs",
                "dialogPremiumImage Value  : ${AdConfig.dialogPremiumImage}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "dialogPremiumImage Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 0.
            AdConfig.showDialogOnPremiumBackPress =
                remote.dialogPremiumKeys.showDialogOnPremiumBackPress
            Log.i(
                "remoteLogs",
                "showDialogOnPremiumBackPress Value  : ${AdConfig.showDialogOnPremiumBackPress}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showDialogOnPremiumBackPress Exception: ", "remoteLogs")
        }
        try {
            // The last copy of showPremiumScreen in this method; resetDefaults may still replace
            // it with 0 a few lines below.
            AdConfig.showPremiumScreen = remote.dialogPremiumKeys.showPremiumScreen
            Log.i(
                "remoteLogs",
                "showPremiumScreen Value  : ${AdConfig.showPremiumScreen}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showPremiumScreen Exception: ", "remoteLogs")
        }

        // CallMessageNotificationKeys
        try {
            // The call and message notification switches default to 0. The two timers default to
            // 10000 for showing and 8000 for hiding, and they are stored without any range check.
            AdConfig.showNotificationOnHome =
                remote.callMessageNotificationKeys.showNotificationOnHome
            Log.i(
                "remoteLogs",
                "showNotificationOnHome Value  : ${AdConfig.showNotificationOnHome}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showNotificationOnHome Exception: ", "remoteLogs")
        }
        try {
            AdConfig.showNotificationOnSetting =
                remote.callMessageNotificationKeys.showNotificationOnSetting
            Log.i(
                "remoteLogs",
                "showNotificationOnSetting Value  : ${AdConfig.showNotificationOnSetting}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showNotificationOnSetting Exception: ", "remoteLogs")
        }
        try {
            // showNotificationOnAudioCallScreen is stored in AdConfig.audioCallEnabled; the log
            // line keeps the remote name.
            AdConfig.audioCallEnabled =
                remote.callMessageNotificationKeys.showNotificationOnAudioCallScreen
            Log.i(
                "remoteLogs",
                "showNotificationOnAudioCallScreen Value  : ${AdConfig.audioCallEnabled}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showNotificationOnAudioCallScreen Exception: ", "remoteLogs")
        }
        try {
            // showNotificationOnVideoCallScreen is stored in AdConfig.videoCallEnabled, in the
            // same way.
            AdConfig.videoCallEnabled =
                remote.callMessageNotificationKeys.showNotificationOnVideoCallScreen
            Log.i(
                "remoteLogs",
                "showNotificationOnVideoCallScreen Value  : ${AdConfig.videoCallEnabled}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showNotificationOnVideoCallScreen Exception: ", "remoteLogs")
        }

        try {
            AdConfig.showNotificationOnMessageScreen =
                remote.callMessageNotificationKeys.showNotificationOnMessageScreen
            Log.i(
                "remoteLogs",
                "showNotificationOnMessageScreen Value  : ${AdConfig.showNotificationOnMessageScreen}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showNotificationOnMessageScreen Exception: ", "remoteLogs")
        }

        try {
            // Defaults to 10000; a remote value is copied as it is.
            AdConfig.showNotificationTimer =
                remote.callMessageNotificationKeys.showNotificationTimer
            Log.i(
                "remoteLogs",
                "showNotificationTimer Value  : ${AdConfig.showNotificationTimer}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showNotificationTimer Exception: ", "remoteLogs")
        }
        try {
            // Defaults to 8000, smaller than the show timer's default of 10000.
            AdConfig.hideNotificationTimer =
                remote.callMessageNotificationKeys.hideNotificationTimer
            Log.i(
                "remoteLogs",
                "hideNotificationTimer Value  : ${AdConfig.hideNotificationTimer}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "hideNotificationTimer Exception: ", "remoteLogs")
        }
        try {
            AdConfig.showInterstitialOnClick =
                remote.callMessageNotificationKeys.showInterstitialOnClick
            // This value line is logged at error level, so it stays visible under log filters that
            // hide the info lines around it.
            Log.e(
                "remoteLogs",
                "showInterstitialOnClick Value  : ${AdConfig.showInterstitialOnClick}"
            )
        } catch (e: Exception) {
            RemoteLog.logError(e, "showInterstitialOnClick Exception: ", "remoteLogs")
        }

        // Runs only after every field has been copied, so its override of the premium and rewarded
        // switches is the last write to those fields in this method.
        resetDefaults()
        // Called after the override, so if AdFlags reads AdConfig it sees the final values,
        // including any that were forced because of a billing query.
        AdFlags.onRemoteValuesApplied()
        // Posted last, so anything observing remoteApplied is signalled only after every copy, the
        // override and the AdFlags call have happened. postValue, as with a LiveData, hands the
        // value over for later delivery instead of notifying observers inside this call.
        AdConfig.remoteApplied.postValue(true)
    }

}
