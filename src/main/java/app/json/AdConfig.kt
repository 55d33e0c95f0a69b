package app.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.callalert.internetStatusProducer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Starts at the createDefaultRemote values; RemoteValuesApplier.applyRemote copies each remote
 * group into the fields the screens read.
 */
object AdConfig {
    // Posted true by applyRemote, with the defaults at start or with the fetched values.
    val adsReady = MutableLiveData<Boolean>()
    val internetStatus = MutableLiveData<Boolean>()

    // appAdsIds
    var appOpenAdId: String = ""
    var bannerAdIdFallback: String = ""
    var appNativeAdId: String = ""
    var splashNativeAdId: String = ""
    var bannerAdId: String = ""
    var rewardAdId: String = ""
    var interstitialAdId: String = ""

    // appFullScreenNativeAdsSettings
    var fullScreenNativeAdBgColor: String = ""
    var fullScreenNativeAdStrokeColor: String = ""
    var fullScreenNativeAdRadius: Int = 50
    var fullScreenNativeAdIconBgColor: String = ""
    var fullScreenNativeAdIconStrokeColor: String = ""
    var fullScreenNativeAdIconTxtColor: String = ""
    var fullScreenNativeAdDescriptionColor: String = ""
    var fullScreenNativeAdHeadingColor: String = ""
    var fullScreenNativeAdButtonColor: String = ""
    var fullScreenNativeAdButtonTxtColor: String = ""
    var fullScreenNativeAdButtonRadius: Int = 20
    var ID_NATIVE_INTRO: Int = 0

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
    var preloadNativeOnSplash: Int = 0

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
    var cornerRadius: Int = 0
    var gradientStartColor: String = ""
    var gradientEndColor: String = ""
    var strokeColor: String = ""
    var strokeWidth: Int = 0
    var buttonTextColor: String = ""
    var buttonText: String = ""

    // appBannerAdsDesign
    var bannerAdStrokeColor: String = ""
    var inlineBannerWidth: Int = 250
    var inlineBannerHeight: Int = 200
    var customInlineBannerHeight: Int = 90

    // languageScreenAds
    var languageBannerAd: Int = 0
    var languageNativeAd: Int = 0
    var languageSecondBannerAd: Int = 0
    var languageSecondNativeAd: Int = 0
    var languageInterstitialFlag: Int = 0

    // introScreenAds
    var page0FirstBanner: Int = 0
    var page0FirstNative: Int = 0
    var page0SecondBanner: Int = 0
    var page0SecondNative: Int = 0
    var page1FirstBanner: Int = 0
    var page1FirstNative: Int = 0
    var page1SecondBanner: Int = 0
    var page1SecondNative: Int = 0
    var page2FirstBanner: Int = 0
    var page2FirstNative: Int = 0
    var page2SecondBanner: Int = 0
    var page2SecondNative: Int = 0
    var introBackAd: Int = 0

    // privacyScreenAds
    var bannerPlacement: Int = 0
    var nativePlacement: Int = 0
    var secondaryBannerPlacement: Int = 0
    var secondaryNativePlacement: Int = 0
    var privacyBackAd: Int = 0

    // homeScreenAds
    var bannerSlotOne: Int = 0
    var nativeSlotOne: Int = 0
    var bannerSlotTwo: Int = 0
    var nativeSlotTwo: Int = 0
    var bannerSlotThree: Int = 0
    var nativeSlotThree: Int = 0
    var bannerSlotFour: Int = 0
    var nativeSlotFour: Int = 0
    var bannerSlotFive: Int = 0
    var nativeSlotFive: Int = 0
    var bannerSlotSix: Int = 0
    var nativeSlotSix: Int = 0
    var bannerSlotSeven: Int = 0
    var nativeSlotSeven: Int = 0

    // settingScreenAds
    var topBannerAdId: Int = 0
    var topNativeAdId: Int = 0
    var bottomBannerAdId: Int = 0
    var bottomNativeAdId: Int = 0

    // fakeVideoCharacterScreenAds
    var videoBannerAd: Int = 0
    var videoNativeAd: Int = 0
    var videoListBannerAd: Int = 0
    var videoListNativeAd: Int = 0
    var videoSecondBannerAd: Int = 0
    var videoSecondNativeAd: Int = 0

    // fakeAudioCharacterScreenAds
    var audioBannerAd: Int = 0
    var audioNativeAd: Int = 0
    var audioListBannerAd: Int = 0
    var audioListNativeAd: Int = 0
    var audioSecondBannerAd: Int = 0
    var audioSecondNativeAd: Int = 0

    // fakeMessageCharacterScreenAds
    var topBannerFlag: Int = 0
    var topNativeFlag: Int = 0
    var listBannerFlag: Int = 0
    var listNativeFlag: Int = 0
    var bottomBannerFlag: Int = 0
    var bottomNativeFlag: Int = 0

    // fakeMessagesScreenAds
    var primaryBannerType: Int = 0
    var primaryNativeType: Int = 0
    var secondaryBannerType: Int = 0
    var secondaryNativeType: Int = 0

    // addNewCallScreenAds
    var optionsBannerAdId: Int = 0
    var optionsNativeAdId: Int = 0
    var controlsBannerAdId: Int = 0
    var controlsNativeAdId: Int = 0

    // incomingCallScreenAds
    var bannerCall: Int = 0
    var nativeBannerCall: Int = 0
    var nativeCall: Int = 0
    var nativeBanAll: Int = 0

    // exitDialogAds
    var leftBannerAd: Int = 0
    var leftNativeAd: Int = 0
    var rightBannerAd: Int = 0
    var rightNativeAd: Int = 0

    // interstitialAdsKeys
    var interstitialAdCounter: Int = 2
    var interstitialImpressionLimit: Int = 10
    var interstitialTimerSeconds: Int = 10

    // splashScreenKeys
    var adsPriorityNewUser: Int = 1
    var adsPriorityReturningUser: Int = 1
    var continueButtonModeFirstTime: Int = 0
    var continueButtonModeNotFirstTime: Int = 0
    var firstBannerTop: Int = 0
    var firstNativeTop: Int = 0
    var firstBannerBottom: Int = 0
    var firstNativeBottom: Int = 0
    var secondBannerTop: Int = 0
    var secondNativeTop: Int = 0
    var secondBannerBottom: Int = 0
    var secondNativeBottom: Int = 0

    // appFlowKeys
    var premiumFlagEnabled: Int = 1
    var rewardFlagEnabled: Int = 1
    var splashAdEnabled: Int = 1

    // notificationPermissionKeys
    var askNotificationPermission: Int = 1
    var notificationPermissionFlag: Int = 0
    var notificationPermission: Int = 0
    var notificationPermissionMode: Int = 0

    // rewardAdKeys
    var premiumDialogForAds: Int = 1
    var exitDialogEnabled: Int = 1
    var itemAdsDisabled: Int = 0

    // appOpenKeys
    var appOpenOnSpotLoad: Int = 0

    // appPrivacyTermsLinksKeys
    var privacyPolicyUrl: String = ""
    var termsUrl: String = ""

    // homePremiumKeys
    var premiumCornerRadius: Int = 80
    var premiumStartColor: String = ""
    var premiumEndColor: String = ""
    var premiumStrokeColor: String = ""
    var premiumStrokeWidth: Int = 1
    var continueCornerRadius: Int = 60
    var continueStartColor: String = ""
    var continueEndColor: String = ""
    var continueStrokeColor: String = ""
    var linkTextColor: String = ""
    var descriptionTextColor: String = ""
    var continueTextColor: String = ""
    var continueButtonText: String = ""
    var showPremiumCardOne: Int = 0
    var showPremiumCardTwo: Int = 0
    var showPremiumCardThree: Int = 0
    var showPremiumCardFour: Int = 1
    var showPremiumCardFive: Int = 0
    var showMenuFour: Int = 1
    var showMenuIcon: Int = 1

    // rewardedDialogPremiumKeys
    var actionCornerRadius: Int = 0
    var actionStartColor: String = ""
    var actionEndColor: String = ""
    var actionStrokeColor: String = ""
    var actionStrokeWidth: Int = 0
    var contentCornerRadius: Int = 0
    var contentStartColor: String = ""
    var contentEndColor: String = ""
    var contentStrokeColor: String = ""
    var secondaryTextColor: String = ""
    var timeTextColor: String = ""
    var durationTextColor: String = ""
    var durationText: String = ""
    var headerCornerRadius: Int = 0
    var headerStartColor: String = ""
    var headerEndColor: String = ""
    var headerStrokeColor: String = ""
    var summaryText: String = ""
    var summaryTextColor: String = ""
    var footerLayoutVisible: Int = 0
    var actionLayoutVisible: Int = 1

    // dialogPremiumKeys
    var dialogPremiumHomeRadius: Int = 0
    var premiumGradientStartColor: String = ""
    var premiumGradientEndColor: String = ""
    var dialogPremiumHomeBackgroundStrokeColor: String = ""
    var dialogPremiumHomeStrokeWidth: Int = 0
    var adCornerRadius: Int = 0
    var adGradientStartColor: String = ""
    var adGradientEndColor: String = ""
    var adStrokeColor: String = ""
    var titleTextColor: String = ""
    var priceTextColor: String = ""
    var dialogPremiumButtonTextColor: String = ""
    var premiumTitle: String = ""
    var headerImageUrl: String = ""
    var premiumDialogMode: Int = 0
    var showPremiumScreen: Int = 0

    // callMessageNotificationKeys
    var mainCallNotificationEnabled: Int = 0
    var getNotificationMode: Int = 0
    var audioCallEnabled: Int = 0
    var videoCallEnabled: Int = 0
    var messageCallNotificationEnabled: Int = 0
    var vibrateSeconds: Int = 10
    var notificationTimeoutSeconds: Int = 8
    var m3: Int = 0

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

    fun showNoInternet(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    suspend fun isInternetAvailable(context: Context) {
        callbackFlow { internetStatusProducer(context) }.collect { internetStatus.postValue(it) }
    }
}
