// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package video;

public final class SessionResolver {
    public SessionResolver(VideoEncoderSession session, int kind) {
    }
}
