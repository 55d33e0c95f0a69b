// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.downloader.n_2;
import java.io.File;

public final class m_2 {
    public static void b(File source, File destination, File parent) {
        throw new UnsupportedOperationException();
    }

    public static void a(d_2 downloader, n_2 request, File file) {
        throw new UnsupportedOperationException();
    }
}
