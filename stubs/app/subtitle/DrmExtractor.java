// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.subtitle;

import app.extractor.Extractor;
import app.parcel.VideoCallbacksForRight;

public final class DrmExtractor implements Extractor {
    public DrmExtractor(Object session, VideoCallbacksForRight format) {
    }
}
