// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package android.support.v4.media.session;

import android.os.Bundle;

public final class b_2 {
    public static Bundle O(Bundle bundle) {
        return bundle;
    }
}
