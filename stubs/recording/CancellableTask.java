// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package recording;

import java.util.concurrent.Future;

public final class CancellableTask {
    public boolean cancelled;
    public Future future;
}
