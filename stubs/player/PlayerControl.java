// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package player;

public final class PlayerControl {
    public VideoPlayerImpl player;
}
