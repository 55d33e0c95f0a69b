// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.player;

public final class DecoderCounters {
    public int droppedBufferCount;
    public int renderedOutputBufferCount;
}
