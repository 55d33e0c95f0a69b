// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.navigation;

import android.os.Parcel;

public final class BackStackEntryState {
    public BackStackEntryState(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
