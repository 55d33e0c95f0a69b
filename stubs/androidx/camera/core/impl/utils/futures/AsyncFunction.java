// Compile-only stand-in for a library internal used only by the multi-role class CallbackListener.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input);
}
