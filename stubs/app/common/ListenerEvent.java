// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.common;

public interface ListenerEvent {
    void invoke(Object listener);
}
