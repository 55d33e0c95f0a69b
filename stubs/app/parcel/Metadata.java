// Compile-only stand-in for a library internal used only by the multi-role classes ParcelableCreator and TaskDispatcher.
package app.parcel;

import android.os.Parcel;

public final class Metadata {
    public Metadata(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
