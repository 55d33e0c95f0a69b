// Stand-in for CameraX's SurfaceRequest (androidx.camera:camera-core, not served by Maven
// Central): a bound camera asking a Preview's SurfaceProvider for a surface of this size.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public boolean isServiced() {
        return false;
    }

    public boolean willNotProvideSurface() {
        return false;
    }
}
