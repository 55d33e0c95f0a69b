// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.png;

import app.extractor.Extractor;

public final class PngExtractor implements Extractor {
    public PngExtractor(int flags) {
    }
}
