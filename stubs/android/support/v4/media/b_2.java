// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class b_2 {
    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
