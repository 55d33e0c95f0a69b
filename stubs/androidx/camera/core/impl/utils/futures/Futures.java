// Compile-only stand-in for a library internal used only by the multi-role classes DispatchTask and MultiTypeAdapter.
package androidx.camera.core.impl.utils.futures;

import async.ResultFuture;
import java.util.concurrent.Executor;

public final class Futures {
    public static ResultFuture immediateFailedFuture(Throwable cause) {
        throw new UnsupportedOperationException();
    }

    public static ResultFuture nonCancellationPropagating(Object future) {
        throw new UnsupportedOperationException();
    }

    public static void addCallback(Object future, FutureCallback callback, Executor executor) {
        throw new UnsupportedOperationException();
    }
}
