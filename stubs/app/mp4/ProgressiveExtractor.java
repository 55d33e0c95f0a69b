// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.mp4;

import app.extractor.EventListener;
import app.extractor.Extractor;
import app.subtitle.DrmSessionProvider;
import java.util.List;

public final class ProgressiveExtractor implements Extractor {
    public ProgressiveExtractor(DrmSessionProvider provider, int flags, List<?> closedCaptionFormats, EventListener output) {
    }
}
