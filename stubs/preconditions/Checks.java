// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package preconditions;

public final class Checks {
    public static void checkNotNull(Object reference, String message) {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
