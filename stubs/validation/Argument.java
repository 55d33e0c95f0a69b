// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package validation;

public final class Argument {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
