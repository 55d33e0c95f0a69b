// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.core;

import app.extractor.Extractor;

public final class PrimaryExtractor implements Extractor {
}
