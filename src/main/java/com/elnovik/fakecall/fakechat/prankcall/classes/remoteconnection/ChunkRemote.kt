/*
 * Holds one parsed JSON document as a single Kotlin object, with each top-level JSON key bound to
 * its own nested section type through Gson's SerializedName annotations. Gson fills the
 * constructor properties by reflection and matches each one on its annotated key, not on the
 * Kotlin property name, so a property can be renamed without changing the JSON it expects. The
 * class only carries data and has no methods beyond those a Kotlin data class generates, such as
 * equals, hashCode, copy and componentN. Callers read a section property, for example
 * homeScreenAds, and then that section's own fields.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the code shrinker from removing or renaming this class and its members, which Gson's
 * reflection must find at runtime. One property differs from its key: interstitialAdsKeys is read
 * from the JSON key interstitialAdKeys, so the JSON must use that singular spelling.
 */
@Keep
data class ChunkRemote(
    @SerializedName("appAdsIds") val appAdsIds: AppAdsIds,
    @SerializedName("appNativeAdsSettings") val appNativeAdsSettings: AppNativeAdsSettings,
    @SerializedName("splashNativeAd") val splashNativeAd: SplashNativeAd,
    @SerializedName("splashBtnCustomization") val splashBtnCustomization: SplashBtnCustomization,
    @SerializedName("appFullScreenNativeAdsSettings") val appFullScreenNativeAdsSettings: AppFullScreenNativeAdsSettings,
    @SerializedName("appBannerAdsDesign") val appBannerAdsDesign: AppBannerAdsDesign,
    @SerializedName("languageScreenAds") val languageScreenAds: LanguageScreenAds,
    @SerializedName("introScreenAds") val introScreenAds: IntroScreenAds,
    @SerializedName("privacyScreenAds") val privacyScreenAds: PrivacyScreenAds,
    @SerializedName("homeScreenAds") val homeScreenAds: HomeScreenAds,
    @SerializedName("settingScreenAds") val settingScreenAds: SettingScreenAds,
    @SerializedName("fakeVideoCharacterScreenAds") val fakeVideoCharacterScreenAds: FakeVideoCharacterScreenAds,
    @SerializedName("fakeAudioCharacterScreenAds") val fakeAudioCharacterScreenAds: FakeAudioCharacterScreenAds,
    @SerializedName("fakeMessageCharacterScreenAds") val fakeMessageCharacterScreenAds: FakeMessageCharacterScreenAds,
    @SerializedName("fakeMessagesScreenAds") val fakeMessagesScreenAds: FakeMessagesScreenAds,
    @SerializedName("addNewCallScreenAds") val addNewCallScreenAds: AddNewCallScreenAds,
    @SerializedName("incomingCallScreenAds") val incomingCallScreenAds: IncomingCallScreenAds,
    @SerializedName("exitDialogAds") val exitDialogAds: ExitDialogAds,
    @SerializedName("interstitialAdKeys") val interstitialAdsKeys: InterstitialAdsKeys,
    @SerializedName("splashScreenKeys") val splashScreenKeys: SplashScreenKeys,
    @SerializedName("appFlowKeys") val appFlowKeys: AppFlowKeys,
    @SerializedName("notificationPermissionKeys") val notificationPermissionKeys: NotificationPermissionKeys,
    @SerializedName("rewardAdKeys") val rewardAdKeys: RewardAdKeys,
    @SerializedName("appOpenKeys") val appOpenKeys: AppOpenKeys,
    @SerializedName("appPrivacyTermsLinksKeys") val appPrivacyTermsLinksKeys: AppPrivacyTermsLinksKeys,
    @SerializedName("homePremiumKeys") val homePremiumKeys: HomePremiumKeys,
    @SerializedName("rewardedDialogPremiumKeys") val rewardedDialogPremiumKeys: RewardedDialogPremiumKeys,
    @SerializedName("dialogPremiumKeys") val dialogPremiumKeys: DialogPremiumKeys,
    @SerializedName("callMessageNotificationKeys") val callMessageNotificationKeys: CallMessageNotificationKeys
)
