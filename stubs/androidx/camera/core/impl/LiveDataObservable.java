// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable {
    public static Object a(LiveDataObservable observable, CallbackToFutureAdapter.Completer<?> completer) {
        throw new UnsupportedOperationException();
    }
}
