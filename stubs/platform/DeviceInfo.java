// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package platform;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
