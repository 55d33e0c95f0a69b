// Compile-only stand-in for a library internal used only by the multi-role classes CallbackHub and JsonSink.
package app.extractor;

public interface Extractor {
    default Extractor getUnderlyingImplementation() {
        return this;
    }
}
