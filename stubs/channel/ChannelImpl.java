// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package channel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelImpl {
    public InUseAggregator inUseAggregator;
    public Object delayedTransport;
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public boolean terminating;

    public void shutdownResolution(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    public static void maybeTerminate(ChannelImpl channel) {
        throw new UnsupportedOperationException();
    }

    public interface InUseAggregator {
        void updateInUse(Object transport, boolean inUse);
    }
}
