// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.mbridge.msdk.out;

public final class RewardInfo {
    public String getRewardName() {
        throw new UnsupportedOperationException();
    }

    public String getRewardAmount() {
        throw new UnsupportedOperationException();
    }
}
