// Compile-only stand-in for a library internal used only by the multi-role classes CompositeHandler and DispatchTask.
package com.bumptech.glide;

import android.content.Context;
import fontconfig.FontProviderConfig;

public final class d_2 {
    public static void w(Throwable error) {
        throw new UnsupportedOperationException();
    }

    public static FontProviderConfig g(Context context) {
        throw new UnsupportedOperationException();
    }
}
