// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {
    int getRewardAmount();

    String getRewardName();
}
