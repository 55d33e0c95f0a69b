// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.source;

public final class MediaLoadData {
    public int dataType;
}
