// Stand-in for CameraX's Preview use case (androidx.camera:camera-core, not served by Maven
// Central): once bound, it asks its SurfaceProvider for a surface; no frames are produced.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    private static final Size RESOLUTION = new Size(640, 480);

    private SurfaceProvider surfaceProvider;
    private boolean bound;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    @Override
    public void bindToCamera(Camera camera) {
        bound = camera != null;
        requestSurface();
    }

    private void requestSurface() {
        if (bound && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(RESOLUTION));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
