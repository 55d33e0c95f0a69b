// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.view;

import android.os.Parcel;

public final class ViewSavedState {
    public int state;

    public ViewSavedState(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
