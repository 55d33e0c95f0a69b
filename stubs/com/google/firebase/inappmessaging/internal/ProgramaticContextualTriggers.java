// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package com.google.firebase.inappmessaging.internal;

public final class ProgramaticContextualTriggers {
    public interface Listener {
        void onEventTrigger(String trigger);
    }
}
