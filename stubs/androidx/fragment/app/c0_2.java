// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package androidx.fragment.app;

import android.os.Parcel;

public final class c0_2 {
    public c0_2(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
