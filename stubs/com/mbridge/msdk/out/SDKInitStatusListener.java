// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String error);
}
