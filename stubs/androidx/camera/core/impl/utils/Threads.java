// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.camera.core.impl.utils;

import android.os.Looper;

public final class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
