// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.vungle.ads.internal.load;

import ads.AdLoadState;

public final class j_2 {
    public static void a(k loader, Throwable error, AdLoadState callback) {
        throw new UnsupportedOperationException();
    }

    public static void b(k loader, AdLoadState callback, com.vungle.ads.internal.network.j_2 response) {
        throw new UnsupportedOperationException();
    }
}
