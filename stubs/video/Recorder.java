// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import encoding.EncoderProfile;
import java.util.concurrent.Executor;

/**
 * Holds recording fields with no logic; both methods throw UnsupportedOperationException when
 * called.
 */
public final class Recorder {
    public SurfaceRequest surfaceRequest;
    public Timebase timebase;
    public VideoEncoderSession videoEncoderSession;
    public Executor executor;
    public Object encoderFactory;
    public Executor encoderExecutor;
    public Object mediaSpec;
    public EncoderProfile encoderProfile;

    public void setupSurface(SurfaceRequest request, Timebase timebase, boolean hasGlProcessing) {
        throw new UnsupportedOperationException();
    }

    public static Object getVideoSettings(Object mediaSpec) {
        throw new UnsupportedOperationException();
    }
}
