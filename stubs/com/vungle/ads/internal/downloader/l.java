// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.vungle.ads.internal.downloader;

public final class l {
    public static void a(l downloader, n_2 request, i_2 error) {
        throw new UnsupportedOperationException();
    }
}
