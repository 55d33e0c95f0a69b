// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.player;

import app.parcel.MediaMetadata;

public final class PlayerSession {
    public Player player;

    public static final class Player {
        public MediaMetadata mediaMetadata;
    }
}
