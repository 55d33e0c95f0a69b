// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.container;

import android.os.Parcel;

public final class Mp4TimestampData {
    public Mp4TimestampData(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
