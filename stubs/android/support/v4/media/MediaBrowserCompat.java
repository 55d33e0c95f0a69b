// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaBrowserCompat {
    public static final class MediaItem {
        public MediaItem(Parcel parcel) {
            throw new UnsupportedOperationException();
        }
    }
}
