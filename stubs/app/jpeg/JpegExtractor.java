// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.jpeg;

import app.extractor.Extractor;

public final class JpegExtractor implements Extractor {
    public JpegExtractor(int flags) {
    }
}
