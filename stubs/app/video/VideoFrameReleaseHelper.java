// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.video;

public final class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
