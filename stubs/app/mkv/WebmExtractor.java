// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.mkv;

import app.extractor.Extractor;
import app.subtitle.DrmSessionProvider;

public final class WebmExtractor implements Extractor {
    public WebmExtractor(int flags, DrmSessionProvider provider) {
    }
}
