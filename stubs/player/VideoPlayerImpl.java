// Compile-only stand-in for a library internal used only by the multi-role classes DispatchTask and TaskRunnable.
package player;

import analytics.PlayerEventCollector;
import app.parcel.PlayerApi;

public final class VideoPlayerImpl implements PlayerApi {
    public PlayerEventCollector eventCollector;

    public Object getTimeline() {
        throw new UnsupportedOperationException();
    }

    public boolean getPlayWhenReady() {
        throw new UnsupportedOperationException();
    }

    public void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady) {
        throw new UnsupportedOperationException();
    }
}
