// Compile-only stand-in for a library internal used only by the multi-role classes DispatchTask and StateObservable.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public interface Observable {
    void addObserver(Executor executor, Observer observer);

    ListenableFuture fetchData();

    void removeObserver(Observer observer);

    interface Observer {
    }
}
