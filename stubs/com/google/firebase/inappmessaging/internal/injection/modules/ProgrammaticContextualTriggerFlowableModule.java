// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package com.google.firebase.inappmessaging.internal.injection.modules;

import app.emitter.QueueEmitter;
import app.rx.FlowEmitter;

public final class ProgrammaticContextualTriggerFlowableModule {
    public static void a(FlowEmitter emitter, String trigger) {
        throw new UnsupportedOperationException();
    }

    public static void b(ProgrammaticContextualTriggerFlowableModule module, QueueEmitter emitter) {
        throw new UnsupportedOperationException();
    }
}
