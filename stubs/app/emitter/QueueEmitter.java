// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.emitter;

import app.rx.FlowEmitter;

public final class QueueEmitter implements FlowEmitter {
}
