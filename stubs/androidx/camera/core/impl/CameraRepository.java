// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    public static Object b(CameraRepository repository, CallbackToFutureAdapter.Completer<?> completer) {
        throw new UnsupportedOperationException();
    }
}
