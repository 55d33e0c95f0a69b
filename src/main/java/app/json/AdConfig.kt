/*
 * Keeps app-wide ad and layout settings as plain mutable properties of one object, with no
 * locking. Keys fall into the groups named by the section comments, and each key keeps its default
 * until something writes it. The alias properties further down delegate to a key through a
 * property reference and have no storage of their own, so a write under either name changes both
 * readings. Two LiveData objects carry events: adsReady, also reachable as remoteApplied, and
 * internetStatus, which isInternetAvailable posts to.
 */
package app.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.callalert.internetStatusProducer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds the values RemoteValuesApplier writes, starting at the createDefaultRemote values. The
 * screens read several of them under other names; those names are aliases of the written ones.
 */
object AdConfig {
    /**
     * Created with no value, so it reads null until something sets it, and observers are called
     * only once a value is set.
     */
    val adsReady = MutableLiveData<Boolean>()
    /**
     * Delegates to the adsReady getter, so it returns the same LiveData instance; observing either
     * name sees the same values.
     */
    val remoteApplied by this::adsReady
    /**
     * Filled by isInternetAvailable through postValue, which sets the value later on the main
     * thread, so a read right after a post can still return the old value.
     */
    val internetStatus = MutableLiveData<Boolean>()

    // appAdsIds
    var appOpenAdID: String = ""
    var appBannerAdId: String = ""
    var appNativeAdId: String = ""
    var splashNativeAdId: String = ""
    /**
     * The alias named bannerAdId reads this splash key, while the app-wide banner id is read as
     * bannerAdIdFallback.
     */
    var splashBannerAdId: String = ""
    /**
     * Read as rewardAdId; interstitialAdId below has no alias in this object.
     */
    var appRewardedInterstitialAdId: String = ""
    var interstitialAdId: String = ""

    // appFullScreenNativeAdsSettings
    var fullScreenNativeAdBgColor: String = ""
    var fullScreenNativeAdStrokeColor: String = ""
    /**
     * Full-screen native ads start with radius 50 and button radius 20, the same as the plain
     * native group, while the splash native group starts both at 0.
     */
    var fullScreenNativeAdRadius: Int = 50
    var fullScreenNativeAdIconBgColor: String = ""
    var fullScreenNativeAdIconStrokeColor: String = ""
    var fullScreenNativeAdIconTxtColor: String = ""
    var fullScreenNativeAdDescriptionColor: String = ""
    var fullScreenNativeAdHeadingColor: String = ""
    var fullScreenNativeAdButtonColor: String = ""
    var fullScreenNativeAdButtonTxtColor: String = ""
    var fullScreenNativeAdButtonRadius: Int = 20
    /**
     * The only key in this group with aliases, and it has two: ID_NATIVE_INTRO and
     * nativeOnIntroMode.
     */
    var showFullScreenNativeOnIntro: Int = 0

    // appNativeAdsSettings
    var nativeAdBgColor: String = ""
    var nativeAdStrokeColor: String = ""
    var nativeAdRadius: Int = 50
    var nativeAdIconBgColor: String = ""
    var nativeAdIconStrokeColor: String = ""
    var nativeAdIconTxtColor: String = ""
    var nativeAdDescriptionColor: String = ""
    var nativeAdHeadingColor: String = ""
    var nativeAdButtonColor: String = ""
    var nativeAdButtonTxtColor: String = ""
    var nativeAdButtonRadius: Int = 20
    /**
     * Read as preloadNativeOnSplash; none of the color or radius keys in this group has an alias.
     */
    var preloadNativeAdOnSplash: Int = 0

    // splashNativeAd
    var splashNativeAdBgColor: String = ""
    var splashNativeAdStrokeColor: String = ""
    var splashNativeAdRadius: Int = 0
    var splashNativeAdIconBgColor: String = ""
    var splashNativeAdIconStrokeColor: String = ""
    var splashNativeAdIconTxtColor: String = ""
    var splashNativeAdDescriptionColor: String = ""
    var splashNativeAdHeadingColor: String = ""
    var splashNativeAdButtonColor: String = ""
    var splashNativeAdButtonTxtColor: String = ""
    var splashNativeAdButtonRadius: Int = 0

    // splashBtnCustomization
    var splashBtnRadius: Int = 0
    /**
     * Every splash button key has an alias: cornerRadius, gradientStartColor, gradientEndColor,
     * strokeColor, strokeWidth, buttonTextColor and buttonText, in declaration order.
     */
    var splashBtnStartColor: String = ""
    var splashBtnEndColor: String = ""
    var splashBtnStrokeColor: String = ""
    var splashBtnStrokeWidth: Int = 0
    var splashBtnTextColor: String = ""
    var splashBtnText: String = ""

    // appBannerAdsDesign
    var bannerAdStrokeColor: String = ""
    /**
     * The inline banner starts at 250 by 200, with 90 for the small variant. These three are read
     * as inlineBannerWidth, inlineBannerHeight and customInlineBannerHeight, and
     * bannerAdStrokeColor has no alias.
     */
    var inLineBannerAdWidth: Int = 250
    var inLineBannerAdHeight: Int = 200
    var inLineSmallBannerHeight: Int = 90

    // languageScreenAds
    var languageTopBannerAd: Int = 0
    /**
     * The top keys are read as languageBannerAd and languageNativeAd, the bottom keys as
     * languageSecondBannerAd and languageSecondNativeAd, and the interstitial flag as
     * languageInterstitialFlag.
     */
    var languageTopNativeAd: Int = 0
    var languageBottomBannerAd: Int = 0
    var languageBottomNativeAd: Int = 0
    var showInterstitialOnLanguage: Int = 0

    // introScreenAds
    var firstIntroTopBannerAd: Int = 0
    /**
     * The intro keys map to page-indexed aliases: first intro to page0, second to page1 and third
     * to page2, with Top becoming First and Bottom becoming Second. For example,
     * secondIntroBottomNativeAd is read as page1SecondNative, and showInterstitialOnIntro as
     * introBackAd.
     */
    var firstIntroTopNativeAd: Int = 0
    var firstIntroBottomBannerAd: Int = 0
    var firstIntroBottomNativeAd: Int = 0
    var secondIntroTopBannerAd: Int = 0
    var secondIntroTopNativeAd: Int = 0
    var secondIntroBottomBannerAd: Int = 0
    var secondIntroBottomNativeAd: Int = 0
    var thirdIntroTopBannerAd: Int = 0
    var thirdIntroTopNativeAd: Int = 0
    var thirdIntroBottomBannerAd: Int = 0
    var thirdIntroBottomNativeAd: Int = 0
    var showInterstitialOnIntro: Int = 0

    // privacyScreenAds
    var privacyTopBannerAd: Int = 0
    /**
     * The privacy keys are read as bannerPlacement and nativePlacement for the top,
     * secondaryBannerPlacement and secondaryNativePlacement for the bottom, and privacyBackAd for
     * the interstitial flag.
     */
    var privacyTopNativeAd: Int = 0
    var privacyBottomBannerAd: Int = 0
    var privacyBottomNativeAd: Int = 0
    var showInterstitialOnPrivacy: Int = 0

    // homeScreenAds
    var homeTopBannerAd: Int = 0
    /**
     * The seven home banner and native pairs become bannerSlotOne to bannerSlotSeven and
     * nativeSlotOne to nativeSlotSeven in declaration order, so fakeAudioCallBannerAd is
     * bannerSlotFour and homeBottomNativeAd is nativeSlotSeven.
     */
    var homeTopNativeAd: Int = 0
    var homeTopScrollBannerAd: Int = 0
    var homeTopScrollNativeAd: Int = 0
    var elnoVikBannerAd: Int = 0
    var elnoVikNativeAd: Int = 0
    var fakeAudioCallBannerAd: Int = 0
    var fakeAudioCallNativeAd: Int = 0
    var fakeMessageBannerAd: Int = 0
    var fakeMessageNativeAd: Int = 0
    var homeBottomScrollBannerAd: Int = 0
    var homeBottomScrollNativeAd: Int = 0
    var homeBottomBannerAd: Int = 0
    var homeBottomNativeAd: Int = 0

    // settingScreenAds
    var settingTopBannerAd: Int = 0
    /**
     * Read as topBannerAdId, topNativeAdId, bottomBannerAdId and bottomNativeAdId; those aliases
     * are Int, like the keys.
     */
    var settingTopNativeAd: Int = 0
    var settingBottomBannerAd: Int = 0
    var settingBottomNativeAd: Int = 0

    // fakeVideoCharacterScreenAds
    var fakeVideoCharactersTopBannerAd: Int = 0
    /**
     * The video character keys map to videoBannerAd and videoNativeAd for the top,
     * videoListBannerAd and videoListNativeAd for the recycler pair, and videoSecondBannerAd and
     * videoSecondNativeAd for the bottom.
     */
    var fakeVideoCharactersTopNativeAd: Int = 0
    var fakeVideoCharacterRecyclerBannerAd: Int = 0
    var fakeVideoCharacterRecyclerNativeAd: Int = 0
    var fakeVideoCharactersBottomBannerAd: Int = 0
    var fakeVideoCharactersBottomNativeAd: Int = 0

    // fakeAudioCharacterScreenAds
    var fakeAudioCharactersTopBannerAd: Int = 0
    /**
     * Follows the video group's pattern with the audio prefix; for example,
     * fakeAudioCharacterRecyclerNativeAd is read as audioListNativeAd.
     */
    var fakeAudioCharactersTopNativeAd: Int = 0
    var fakeAudioCharacterRecyclerBannerAd: Int = 0
    var fakeAudioCharacterRecyclerNativeAd: Int = 0
    var fakeAudioCharactersBottomBannerAd: Int = 0
    var fakeAudioCharactersBottomNativeAd: Int = 0

    // fakeMessageCharacterScreenAds
    var fakeMessageCharactersTopBannerAd: Int = 0
    /**
     * The message character keys use Flag names: topBannerFlag and topNativeFlag, listBannerFlag
     * and listNativeFlag for the recycler pair, and bottomBannerFlag and bottomNativeFlag.
     */
    var fakeMessageCharactersTopNativeAd: Int = 0
    var fakeMessageCharactersRecyclerBannerAd: Int = 0
    var fakeMessageCharactersRecyclerNativeAd: Int = 0
    var fakeMessageCharactersBottomBannerAd: Int = 0
    var fakeMessageCharactersBottomNativeAd: Int = 0

    // fakeMessagesScreenAds
    var fakeMessagesScreenTopBannerAd: Int = 0
    /**
     * Read as primaryBannerType and primaryNativeType for the top, and secondaryBannerType and
     * secondaryNativeType for the bottom.
     */
    var fakeMessagesScreenTopNativeAd: Int = 0
    var fakeMessagesScreenBottomBannerAd: Int = 0
    var fakeMessagesScreenBottomNativeAd: Int = 0

    // addNewCallScreenAds
    var addNewCallTopBannerAd: Int = 0
    /**
     * Read as optionsBannerAdId and optionsNativeAdId for the top, and controlsBannerAdId and
     * controlsNativeAdId for the bottom.
     */
    var addNewCallTopNativeAd: Int = 0
    var addNewCallBottomBannerAd: Int = 0
    var addNewCallBottomNativeAd: Int = 0

    // incomingCallScreenAds
    var incomingCallTopBannerAd: Int = 0
    /**
     * The four incoming-call keys are read as bannerCall, nativeBannerCall, nativeCall and
     * nativeBanAll, in declaration order.
     */
    var incomingCallTopNativeAd: Int = 0
    var incomingCallBottomBannerAd: Int = 0
    var incomingCallBottomNativeAd: Int = 0

    // exitDialogAds
    var exitDialogTopBannerAd: Int = 0
    /**
     * The top keys become leftBannerAd and leftNativeAd, and the bottom keys become rightBannerAd
     * and rightNativeAd.
     */
    var exitDialogTopNativeAd: Int = 0
    var exitDialogBottomBannerAd: Int = 0
    var exitDialogBottomNativeAd: Int = 0

    // interstitialAdsKeys
    var interstitialAdCounter: Int = 2
    /**
     * interstitialAdCounter, which starts at 2, has no alias. Impressions and timer both start at
     * 10 and are read as interstitialImpressionLimit and interstitialTimerSeconds.
     */
    var interstitialAdImpression: Int = 10
    var interstitialAdTimer: Int = 10

    // splashScreenKeys
    var splashFirstTimeAds: Int = 1
    /**
     * splashFirstTimeAds and splashSecondTimeAds each have two aliases: adsPriorityNewUser with
     * defaultAdState, and adsPriorityReturningUser with alternateAdState. Setting defaultAdState
     * to 0 therefore makes adsPriorityNewUser and splashFirstTimeAds read 0 as well.
     */
    var splashSecondTimeAds: Int = 1
    /**
     * Read as continueButtonModeFirstTime and continueButtonModeNotFirstTime.
     */
    var showButtonOnSplashFirstTime: Int = 0
    var showButtonOnSplashSecondTime: Int = 0
    /**
     * The first-time placements map to firstBannerTop, firstNativeTop, firstBannerBottom and
     * firstNativeBottom; the second-time keys below follow the same pattern with the second
     * prefix.
     */
    var splashFirstTimeTopBannerAd: Int = 0
    var splashFirstTimeTopNativeAd: Int = 0
    var splashFirstTimeBottomBannerAd: Int = 0
    var splashFirstTimeBottomNativeAd: Int = 0
    var splashSecondTimeTopBannerAd: Int = 0
    var splashSecondTimeTopNativeAd: Int = 0
    var splashSecondTimeBottomBannerAd: Int = 0
    var splashSecondTimeBottomNativeAd: Int = 0

    // appFlowKeys
    var premiumFlagEnabled: Int = 1
    /**
     * premiumFlagEnabled is read as introScreenFlag and rewardFlagEnabled as privacyScreenFlag;
     * splashAdEnabled has no alias.
     */
    var rewardFlagEnabled: Int = 1
    var splashAdEnabled: Int = 1

    // notificationPermissionKeys
    var notificationPermissionOnHome: Int = 1
    /**
     * The home, language, privacy and intro keys are read as askNotificationPermission,
     * notificationPermissionFlag, notificationPermission and notificationPermissionMode; the
     * splash key has no alias.
     */
    var notificationPermissionOnLanguage: Int = 0
    var notificationPermissionOnPrivacy: Int = 0
    var notificationPermissionOnIntro: Int = 0
    var notificationPermissionOnSplash: Int = 1

    // rewardAdKeys
    var showRewardAdDialog: Int = 1
    /**
     * showRewardAdDialog is read as premiumDialogForAds, exitDialogEnabled as rewardDialogEnabled,
     * and removeAllRewardedItems as itemAdsDisabled.
     */
    var exitDialogEnabled: Int = 1
    var removeAllRewardedItems: Int = 0

    // appOpenKeys
    var appOpenOnSpotLoad: Int = 0

    // appPrivacyTermsLinksKeys
    var privacyPolicyLink: String = ""
    /**
     * Read as termsUrl; privacyPolicyLink above has two aliases, privacyPolicyUrl and privacyUrl.
     */
    var termsOfServiceLink: String = ""

    // homePremiumKeys
    var premiumHomeRadius: Int = 80
    /**
     * The home premium card keys map to premiumCornerRadius, premiumStartColor, premiumEndColor,
     * premiumStrokeColor and premiumStrokeWidth. The button keys below map to the continue names;
     * for example, premiumBtnRadius, which starts at 60, is read as continueCornerRadius.
     */
    var premiumHomeBackgroundStartColor: String = ""
    var premiumHomeBackgroundEndColor: String = ""
    var premiumHomeBackgroundStrokeColor: String = ""
    var premiumHomeStrokeWidth: Int = 1
    var premiumBtnRadius: Int = 60
    var premiumBtnBackgroundStartColor: String = ""
    var premiumBtnBackgroundEndColor: String = ""
    var premiumBtnStrokeColor: String = ""
    /**
     * The first and second text colors are read as linkTextColor and descriptionTextColor, and the
     * button text color and text as continueTextColor and continueButtonText.
     */
    var premiumFirstTextColor: String = ""
    var premiumSecondTextColor: String = ""
    var premiumButtonTextColor: String = ""
    var premiumBtnText: String = ""
    /**
     * The five show flags are read as showPremiumCardOne to showPremiumCardFive in declaration
     * order. Only showPremiumFakeMessage starts at 1, so showPremiumCardFour is the one that
     * starts at 1.
     */
    var showPremiumSetting: Int = 0
    var showPremiumVideoCall: Int = 0
    var showPremiumAudioCall: Int = 0
    var showPremiumFakeMessage: Int = 1
    var showPremiumTop: Int = 0
    /**
     * Read as showMenuFour and showMenuIcon, and both start at 1.
     */
    var showSettingButton: Int = 1
    var showSettingButtonTop: Int = 1

    // rewardedDialogPremiumKeys
    var rewardedDialogPremiumHomeRadius: Int = 0
    /**
     * The rewarded dialog's Home keys map to the action names and its Btn keys to the content
     * names; for example, rewardedDialogPremiumBtnBgEndColor is read as contentEndColor.
     */
    var rewardedDialogPremiumHomeBgStartColor: String = ""
    var rewardedDialogPremiumHomeBgEndColor: String = ""
    var rewardedDialogPremiumHomeBgStrokeColor: String = ""
    var rewardedDialogPremiumHomeStrokeWidth: Int = 0
    var rewardedDialogPremiumBtnRadius: Int = 0
    var rewardedDialogPremiumBtnBgStartColor: String = ""
    var rewardedDialogPremiumBtnBgEndColor: String = ""
    var rewardedDialogPremiumBtnStrokeColor: String = ""
    /**
     * The text keys map to secondaryTextColor, timeTextColor, durationTextColor and durationText.
     * The watch-ad button keys map to headerCornerRadius, headerStartColor, headerEndColor,
     * headerStrokeColor, summaryText and summaryTextColor.
     */
    var rewardedDialogPremiumFirstTextColor: String = ""
    var rewardedDialogPremiumSecondTextColor: String = ""
    var rewardedDialogPremiumButtonTextColor: String = ""
    var rewardedDialogPremiumBtnText: String = ""
    var rewardedDialogWatchAdBtnRadius: Int = 0
    var rewardedDialogWatchAdBtnBgStartColor: String = ""
    var rewardedDialogWatchAdBtnBgEndColor: String = ""
    var rewardedDialogWatchAdBtnStrokeColor: String = ""
    var rewardedDialogWatchAdBtnText: String = ""
    var rewardedDialogWatchAdButtonTextColor: String = ""
    /**
     * Read as footerLayoutVisible; rewardedDialogShowPremiumLayout, which starts at 1, is read as
     * actionLayoutVisible.
     */
    var showDefaultWatchAdButton: Int = 0
    var rewardedDialogShowPremiumLayout: Int = 1

    // dialogPremiumKeys
    var dialogPremiumHomeRadius: Int = 0
    /**
     * Only part of this group has aliases: the background gradient as premiumGradientStartColor
     * and premiumGradientEndColor, the button as adCornerRadius, adGradientStartColor,
     * adGradientEndColor and adStrokeColor, and the texts as titleTextColor, priceTextColor and
     * premiumTitle, plus headerImageUrl and premiumDialogMode.
     */
    var dialogPremiumHomeBackgroundStartColor: String = ""
    var dialogPremiumHomeBackgroundEndColor: String = ""
    /**
     * dialogPremiumHomeRadius, this stroke color, the stroke width, the button text color and
     * showPremiumScreen have no alias in this object.
     */
    var dialogPremiumHomeBackgroundStrokeColor: String = ""
    var dialogPremiumHomeStrokeWidth: Int = 0
    var dialogPremiumBtnRadius: Int = 0
    var dialogPremiumBtnBackgroundStartColor: String = ""
    var dialogPremiumBtnBackgroundEndColor: String = ""
    var dialogPremiumBtnStrokeColor: String = ""
    var dialogPremiumFirstTextColor: String = ""
    var dialogPremiumSecondTextColor: String = ""
    var dialogPremiumButtonTextColor: String = ""
    var dialogPremiumBtnText: String = ""
    var dialogPremiumImage: String = ""
    var showDialogOnPremiumBackPress: Int = 0
    var showPremiumScreen: Int = 0

    // callMessageNotificationKeys
    var showNotificationOnHome: Int = 0
    /**
     * showNotificationOnHome is read as mainCallNotificationEnabled, this key as
     * getNotificationMode, and the message-screen key as messageCallNotificationEnabled;
     * audioCallEnabled and videoCallEnabled have no alias.
     */
    var showNotificationOnSetting: Int = 0
    var audioCallEnabled: Int = 0
    var videoCallEnabled: Int = 0
    var showNotificationOnMessageScreen: Int = 0
    /**
     * vibrateSeconds and notificationTimeoutSeconds below divide the two timers by 1000, so the
     * defaults 10000 and 8000 read there as 10 and 8.
     */
    var showNotificationTimer: Int = 10000
    var hideNotificationTimer: Int = 8000
    var showInterstitialOnClick: Int = 0

    // Names the screens read
    var appOpenAdId by this::appOpenAdID
    var bannerAdIdFallback by this::appBannerAdId
    var bannerAdId by this::splashBannerAdId
    var rewardAdId by this::appRewardedInterstitialAdId
    var ID_NATIVE_INTRO by this::showFullScreenNativeOnIntro
    var nativeOnIntroMode by this::showFullScreenNativeOnIntro
    var preloadNativeOnSplash by this::preloadNativeAdOnSplash
    var cornerRadius by this::splashBtnRadius
    var gradientStartColor by this::splashBtnStartColor
    var gradientEndColor by this::splashBtnEndColor
    var strokeColor by this::splashBtnStrokeColor
    var strokeWidth by this::splashBtnStrokeWidth
    var buttonTextColor by this::splashBtnTextColor
    var buttonText by this::splashBtnText
    var inlineBannerWidth by this::inLineBannerAdWidth
    var inlineBannerHeight by this::inLineBannerAdHeight
    var customInlineBannerHeight by this::inLineSmallBannerHeight
    var languageBannerAd by this::languageTopBannerAd
    var languageNativeAd by this::languageTopNativeAd
    var languageSecondBannerAd by this::languageBottomBannerAd
    var languageSecondNativeAd by this::languageBottomNativeAd
    var languageInterstitialFlag by this::showInterstitialOnLanguage
    var page0FirstBanner by this::firstIntroTopBannerAd
    var page0FirstNative by this::firstIntroTopNativeAd
    var page0SecondBanner by this::firstIntroBottomBannerAd
    var page0SecondNative by this::firstIntroBottomNativeAd
    var page1FirstBanner by this::secondIntroTopBannerAd
    var page1FirstNative by this::secondIntroTopNativeAd
    var page1SecondBanner by this::secondIntroBottomBannerAd
    var page1SecondNative by this::secondIntroBottomNativeAd
    var page2FirstBanner by this::thirdIntroTopBannerAd
    var page2FirstNative by this::thirdIntroTopNativeAd
    var page2SecondBanner by this::thirdIntroBottomBannerAd
    var page2SecondNative by this::thirdIntroBottomNativeAd
    var introBackAd by this::showInterstitialOnIntro
    var bannerPlacement by this::privacyTopBannerAd
    var nativePlacement by this::privacyTopNativeAd
    var secondaryBannerPlacement by this::privacyBottomBannerAd
    var secondaryNativePlacement by this::privacyBottomNativeAd
    var privacyBackAd by this::showInterstitialOnPrivacy
    var bannerSlotOne by this::homeTopBannerAd
    var nativeSlotOne by this::homeTopNativeAd
    var bannerSlotTwo by this::homeTopScrollBannerAd
    var nativeSlotTwo by this::homeTopScrollNativeAd
    var bannerSlotThree by this::elnoVikBannerAd
    var nativeSlotThree by this::elnoVikNativeAd
    var bannerSlotFour by this::fakeAudioCallBannerAd
    var nativeSlotFour by this::fakeAudioCallNativeAd
    var bannerSlotFive by this::fakeMessageBannerAd
    var nativeSlotFive by this::fakeMessageNativeAd
    var bannerSlotSix by this::homeBottomScrollBannerAd
    var nativeSlotSix by this::homeBottomScrollNativeAd
    var bannerSlotSeven by this::homeBottomBannerAd
    var nativeSlotSeven by this::homeBottomNativeAd
    var topBannerAdId by this::settingTopBannerAd
    var topNativeAdId by this::settingTopNativeAd
    var bottomBannerAdId by this::settingBottomBannerAd
    var bottomNativeAdId by this::settingBottomNativeAd
    var videoBannerAd by this::fakeVideoCharactersTopBannerAd
    var videoNativeAd by this::fakeVideoCharactersTopNativeAd
    var videoListBannerAd by this::fakeVideoCharacterRecyclerBannerAd
    var videoListNativeAd by this::fakeVideoCharacterRecyclerNativeAd
    var videoSecondBannerAd by this::fakeVideoCharactersBottomBannerAd
    var videoSecondNativeAd by this::fakeVideoCharactersBottomNativeAd
    var audioBannerAd by this::fakeAudioCharactersTopBannerAd
    var audioNativeAd by this::fakeAudioCharactersTopNativeAd
    var audioListBannerAd by this::fakeAudioCharacterRecyclerBannerAd
    var audioListNativeAd by this::fakeAudioCharacterRecyclerNativeAd
    var audioSecondBannerAd by this::fakeAudioCharactersBottomBannerAd
    var audioSecondNativeAd by this::fakeAudioCharactersBottomNativeAd
    var topBannerFlag by this::fakeMessageCharactersTopBannerAd
    var topNativeFlag by this::fakeMessageCharactersTopNativeAd
    var listBannerFlag by this::fakeMessageCharactersRecyclerBannerAd
    var listNativeFlag by this::fakeMessageCharactersRecyclerNativeAd
    var bottomBannerFlag by this::fakeMessageCharactersBottomBannerAd
    var bottomNativeFlag by this::fakeMessageCharactersBottomNativeAd
    var primaryBannerType by this::fakeMessagesScreenTopBannerAd
    var primaryNativeType by this::fakeMessagesScreenTopNativeAd
    var secondaryBannerType by this::fakeMessagesScreenBottomBannerAd
    var secondaryNativeType by this::fakeMessagesScreenBottomNativeAd
    var optionsBannerAdId by this::addNewCallTopBannerAd
    var optionsNativeAdId by this::addNewCallTopNativeAd
    var controlsBannerAdId by this::addNewCallBottomBannerAd
    var controlsNativeAdId by this::addNewCallBottomNativeAd
    var bannerCall by this::incomingCallTopBannerAd
    var nativeBannerCall by this::incomingCallTopNativeAd
    var nativeCall by this::incomingCallBottomBannerAd
    var nativeBanAll by this::incomingCallBottomNativeAd
    var leftBannerAd by this::exitDialogTopBannerAd
    var leftNativeAd by this::exitDialogTopNativeAd
    var rightBannerAd by this::exitDialogBottomBannerAd
    var rightNativeAd by this::exitDialogBottomNativeAd
    var interstitialImpressionLimit by this::interstitialAdImpression
    var interstitialTimerSeconds by this::interstitialAdTimer
    var adsPriorityNewUser by this::splashFirstTimeAds
    var defaultAdState by this::splashFirstTimeAds
    var adsPriorityReturningUser by this::splashSecondTimeAds
    var alternateAdState by this::splashSecondTimeAds
    var continueButtonModeFirstTime by this::showButtonOnSplashFirstTime
    var continueButtonModeNotFirstTime by this::showButtonOnSplashSecondTime
    var firstBannerTop by this::splashFirstTimeTopBannerAd
    var firstNativeTop by this::splashFirstTimeTopNativeAd
    var firstBannerBottom by this::splashFirstTimeBottomBannerAd
    var firstNativeBottom by this::splashFirstTimeBottomNativeAd
    var secondBannerTop by this::splashSecondTimeTopBannerAd
    var secondNativeTop by this::splashSecondTimeTopNativeAd
    var secondBannerBottom by this::splashSecondTimeBottomBannerAd
    var secondNativeBottom by this::splashSecondTimeBottomNativeAd
    var introScreenFlag by this::premiumFlagEnabled
    var privacyScreenFlag by this::rewardFlagEnabled
    var askNotificationPermission by this::notificationPermissionOnHome
    var notificationPermissionFlag by this::notificationPermissionOnLanguage
    var notificationPermission by this::notificationPermissionOnPrivacy
    var notificationPermissionMode by this::notificationPermissionOnIntro
    var premiumDialogForAds by this::showRewardAdDialog
    var rewardDialogEnabled by this::exitDialogEnabled
    var itemAdsDisabled by this::removeAllRewardedItems
    var appOpenAdMode by this::appOpenOnSpotLoad
    var privacyPolicyUrl by this::privacyPolicyLink
    var privacyUrl by this::privacyPolicyLink
    var termsUrl by this::termsOfServiceLink
    var premiumCornerRadius by this::premiumHomeRadius
    var premiumStartColor by this::premiumHomeBackgroundStartColor
    var premiumEndColor by this::premiumHomeBackgroundEndColor
    var premiumStrokeColor by this::premiumHomeBackgroundStrokeColor
    var premiumStrokeWidth by this::premiumHomeStrokeWidth
    var continueCornerRadius by this::premiumBtnRadius
    var continueStartColor by this::premiumBtnBackgroundStartColor
    var continueEndColor by this::premiumBtnBackgroundEndColor
    var continueStrokeColor by this::premiumBtnStrokeColor
    var linkTextColor by this::premiumFirstTextColor
    var descriptionTextColor by this::premiumSecondTextColor
    var continueTextColor by this::premiumButtonTextColor
    var continueButtonText by this::premiumBtnText
    var showPremiumCardOne by this::showPremiumSetting
    var showPremiumCardTwo by this::showPremiumVideoCall
    var showPremiumCardThree by this::showPremiumAudioCall
    var showPremiumCardFour by this::showPremiumFakeMessage
    var showPremiumCardFive by this::showPremiumTop
    var showMenuFour by this::showSettingButton
    var showMenuIcon by this::showSettingButtonTop
    var actionCornerRadius by this::rewardedDialogPremiumHomeRadius
    var actionStartColor by this::rewardedDialogPremiumHomeBgStartColor
    var actionEndColor by this::rewardedDialogPremiumHomeBgEndColor
    var actionStrokeColor by this::rewardedDialogPremiumHomeBgStrokeColor
    var actionStrokeWidth by this::rewardedDialogPremiumHomeStrokeWidth
    var contentCornerRadius by this::rewardedDialogPremiumBtnRadius
    var contentStartColor by this::rewardedDialogPremiumBtnBgStartColor
    var contentEndColor by this::rewardedDialogPremiumBtnBgEndColor
    var contentStrokeColor by this::rewardedDialogPremiumBtnStrokeColor
    var secondaryTextColor by this::rewardedDialogPremiumFirstTextColor
    var timeTextColor by this::rewardedDialogPremiumSecondTextColor
    var durationTextColor by this::rewardedDialogPremiumButtonTextColor
    var durationText by this::rewardedDialogPremiumBtnText
    var headerCornerRadius by this::rewardedDialogWatchAdBtnRadius
    var headerStartColor by this::rewardedDialogWatchAdBtnBgStartColor
    var headerEndColor by this::rewardedDialogWatchAdBtnBgEndColor
    var headerStrokeColor by this::rewardedDialogWatchAdBtnStrokeColor
    var summaryText by this::rewardedDialogWatchAdBtnText
    var summaryTextColor by this::rewardedDialogWatchAdButtonTextColor
    var footerLayoutVisible by this::showDefaultWatchAdButton
    var actionLayoutVisible by this::rewardedDialogShowPremiumLayout
    var premiumGradientStartColor by this::dialogPremiumHomeBackgroundStartColor
    var premiumGradientEndColor by this::dialogPremiumHomeBackgroundEndColor
    var adCornerRadius by this::dialogPremiumBtnRadius
    var adGradientStartColor by this::dialogPremiumBtnBackgroundStartColor
    var adGradientEndColor by this::dialogPremiumBtnBackgroundEndColor
    var adStrokeColor by this::dialogPremiumBtnStrokeColor
    var titleTextColor by this::dialogPremiumFirstTextColor
    var priceTextColor by this::dialogPremiumSecondTextColor
    var premiumTitle by this::dialogPremiumBtnText
    var headerImageUrl by this::dialogPremiumImage
    var premiumDialogMode by this::showDialogOnPremiumBackPress
    var mainCallNotificationEnabled by this::showNotificationOnHome
    var getNotificationMode by this::showNotificationOnSetting
    var messageCallNotificationEnabled by this::showNotificationOnMessageScreen
    var m3 by this::showInterstitialOnClick
    /**
     * Computed on every read, so it follows later writes to showNotificationTimer. Integer
     * division truncates, so 2500 reads as 2 and anything below 1000 reads as 0.
     */
    val vibrateSeconds get() = showNotificationTimer / 1000
    /**
     * The same rule applies to hideNotificationTimer: 8000 gives 8, and 8999 still gives 8.
     */
    val notificationTimeoutSeconds get() = hideNotificationTimer / 1000

    // Read by the screens; no remote key sets these.
    var adClosedMode: Int = 0
    var adClosedValue: Int = 0
    var badgeLink: String = ""
    var basePlanId: String = ""
    var captionLink: String = ""
    var fakeCallAnimationFlag: Int = 0
    var lottieVisibilityFlag: Int = 0
    var premiumButtonText: String = ""
    var privacyAltDestination: Int = 0
    var productId: String = ""
    var promoEnabled: Int = 0
    var restoreButtonText: String = ""

    /**
     * Opens the system wireless settings screen from the given activity; it neither checks
     * connectivity nor finishes the activity.
     */
    fun showNoInternet(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    /**
     * Suspends while the flow runs and posts each value the producer sends to internetStatus. It
     * returns only when the flow completes and rethrows if the flow fails, so callers run it in a
     * coroutine they can cancel.
     */
    suspend fun isInternetAvailable(context: Context) {
        callbackFlow { internetStatusProducer(context) }.collect { internetStatus.postValue(it) }
    }
}
