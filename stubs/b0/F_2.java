// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package b0;

import android.view.View;

public final class F_2 {
    public static Object k(View view) {
        throw new UnsupportedOperationException();
    }
}
