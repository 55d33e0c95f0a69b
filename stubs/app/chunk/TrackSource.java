// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.chunk;

import app.extractor.Extractor;
import app.parcel.VideoCallbacksForRight;

public final class TrackSource {
    public TrackSource(Extractor extractor, int index, VideoCallbacksForRight format) {
    }
}
