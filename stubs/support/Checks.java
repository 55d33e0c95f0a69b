// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package support;

public final class Checks {
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
