// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.upload;

import app.transport.TransportContext;

public final class WorkInitializer {
    public Object eventStore;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(TransportContext context, int attemptNumber, boolean force);
    }
}
