// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.vungle.ads.internal.network;

public final class l {
    public static void b(l client, String event, String payload) {
        throw new UnsupportedOperationException();
    }
}
