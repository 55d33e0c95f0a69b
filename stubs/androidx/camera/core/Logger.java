// Compile-only stand-in for a library internal used only by the multi-role classes DispatchTask, StateObservable and TaskRunnable.
package androidx.camera.core;

public final class Logger {
    public static void d(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

    public static void e(String tag, String message, Throwable throwable) {
    }
}
