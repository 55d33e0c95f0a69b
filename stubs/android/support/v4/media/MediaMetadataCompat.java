// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaMetadataCompat {
    public MediaMetadataCompat(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
