// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.codec;

import app.parcel.TrackFormat;

public final class CodecUtil {
    public static String getAlternativeMimeType(TrackFormat format) {
        return null;
    }
}
