// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package emoji;

import java.util.concurrent.Executor;
import support.LoadCallback;

public final class ForwardingLoadCallback {
    public ForwardingLoadCallback(LoadCallback callback, Executor executor) {
    }
}
