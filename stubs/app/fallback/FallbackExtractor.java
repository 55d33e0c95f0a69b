// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.fallback;

import app.extractor.Extractor;

public final class FallbackExtractor implements Extractor {
}
