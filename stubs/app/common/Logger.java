// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.common;

public final class Logger {
    public static void log(String tag, String message) {
    }
}
