// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package video;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.m_2;
import java.util.concurrent.Executor;

public final class VideoEncoderSession {
    public int state;
    public SurfaceRequest surfaceRequest;
    public m_2 readyFuture;
    public m_2 releaseFuture;
    public final Executor executor;

    public VideoEncoderSession(Object encoderFactory, Executor executor, Executor encoderExecutor) {
        this.executor = executor;
    }
}
