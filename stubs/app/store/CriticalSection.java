// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.store;

public interface CriticalSection {
    Object execute();
}
