// Compile-only stand-in for a library internal used only by the multi-role class StateObservable.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapters {
    public static ListenableFuture toFuture(CallbackToFutureAdapter.Resolver<?> resolver) {
        throw new UnsupportedOperationException();
    }
}
