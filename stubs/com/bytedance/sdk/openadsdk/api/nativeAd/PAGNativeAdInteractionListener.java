// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
