// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.container;

import android.os.Parcel;

public final class MdtaMetadataEntry {
    public MdtaMetadataEntry(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
