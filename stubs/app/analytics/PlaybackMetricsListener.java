// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.analytics;

import app.parcel.PlaybackError;

public final class PlaybackMetricsListener {
    public PlaybackError pendingPlayerError;
    public int droppedFrames;
    public int playedFrames;
    public int ioErrorType;
}
