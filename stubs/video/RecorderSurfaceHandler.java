// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package video;

public final class RecorderSurfaceHandler {
    public Recorder recorder;
}
