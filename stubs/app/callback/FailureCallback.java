// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.callback;

public final class FailureCallback {
    public FailureCallback(int kind) {
    }
}
