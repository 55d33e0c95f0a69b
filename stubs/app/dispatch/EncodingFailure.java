// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package app.dispatch;

public final class EncodingFailure extends Exception {
    public EncodingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
