// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package recording;

import app.dispatch.CodecEncoder;
import java.util.concurrent.Future;

public final class VideoRecorder {
    public int videoSourceState;
    public Object activeRecording;
    public CancellableTask pendingStart;
    public Future sourceStopFuture;
    public CodecEncoder videoEncoder;

    public void tryStartPending() {
        throw new UnsupportedOperationException();
    }

    public static void releaseEncoder(CodecEncoder encoder) {
        throw new UnsupportedOperationException();
    }
}
