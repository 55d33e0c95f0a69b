// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package mediation;

import com.google.android.gms.ads.AdError;

public final class ViewModelStoreUtils {
    public static AdError createError(int code, String message) {
        return new AdError(code, message, "com.mbridge.msdk");
    }
}
