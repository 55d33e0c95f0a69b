// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package playback;

public interface SeekTimeAdjuster {
    long adjustSeekTimeUs(long timeUs);
}
