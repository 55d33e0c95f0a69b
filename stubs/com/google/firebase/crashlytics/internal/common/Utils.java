// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Utils {
    public static void e(Callable callable, Executor executor, TaskCompletionSource source) {
        throw new UnsupportedOperationException();
    }
}
