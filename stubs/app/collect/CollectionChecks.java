// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.collect;

public final class CollectionChecks {
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name);
        }
    }
}
