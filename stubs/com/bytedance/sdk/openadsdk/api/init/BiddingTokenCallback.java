// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
