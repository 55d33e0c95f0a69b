// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.priority;

public final class Priorities {
    public static Object fromValue(int value) {
        throw new UnsupportedOperationException();
    }
}
