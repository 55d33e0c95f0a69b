// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package channel;

import rpc.CallStatus;

public interface TransportListener {
    void onReady();

    void onInUse(boolean inUse);

    void onShutdown(CallStatus status);

    void onTerminated();
}
