// Stand-in for media3's MediaItem (androidx.media3:media3-common, not served by Maven Central).
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    private final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    @Override
    public String toString() {
        return "MediaItem{" + uri + "}";
    }
}
