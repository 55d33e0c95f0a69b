// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package events;

public final class SourceEventContext {
    public int windowIndex;
    public Object periodKey;
}
