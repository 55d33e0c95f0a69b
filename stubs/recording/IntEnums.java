// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package recording;

public final class IntEnums {
    public static int ordinal(Object value) {
        throw new UnsupportedOperationException();
    }

    public static String videoSourceStateName(int state) {
        return String.valueOf(state);
    }
}
