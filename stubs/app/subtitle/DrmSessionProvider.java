// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.subtitle;

import app.parcel.VideoCallbacksForRight;

public interface DrmSessionProvider {
    Object sessionFor(VideoCallbacksForRight format);
}
