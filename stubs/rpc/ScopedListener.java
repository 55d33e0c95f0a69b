// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package rpc;

import channel.CallInfo;

public final class ScopedListener implements PremiumStateListener {
    public ScopedListener(CallInfo callInfo, PremiumStateListener listener, RequestScope scope) {
    }
}
