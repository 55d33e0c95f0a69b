// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.extractor;

public interface ExtractorsProvider {
    Extractor[] createExtractors();
}
