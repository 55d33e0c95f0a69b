// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.subtitle;

import app.extractor.Extractor;

public final class FallbackExtractor implements Extractor {
    public FallbackExtractor(Extractor delegate, DrmSessionProvider provider) {
    }
}
