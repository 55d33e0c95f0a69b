// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
