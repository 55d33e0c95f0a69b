// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.codec;

import app.parcel.TrackFormat;

public final class CodecInfo {
    public String mimeType;

    public boolean isFormatSupported(TrackFormat format, boolean isFormatChange) {
        throw new UnsupportedOperationException();
    }
}
