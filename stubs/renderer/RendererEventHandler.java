// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package renderer;

import player.VideoPlayerImpl;

public final class RendererEventHandler {
    public Listener listener;

    public static final class Listener {
        public VideoPlayerImpl player;
    }
}
