// Compile-only stand-in for a library internal used only by the multi-role classes CallbackHub and JsonSink.
package app.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
