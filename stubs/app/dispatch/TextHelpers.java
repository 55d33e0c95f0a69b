// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package app.dispatch;

public final class TextHelpers {
    public static String encoderStateName(Object state) {
        return String.valueOf(state);
    }

    public static void logWithValue(int value, String message, String tag) {
    }
}
