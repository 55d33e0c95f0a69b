// Stand-in for CameraX's UseCase (androidx.camera:camera-core, not served by Maven Central).
package androidx.camera.core;

public abstract class UseCase {
    /** Called by ProcessCameraProvider when this use case is bound to a camera, with null when unbound. */
    public abstract void bindToCamera(Camera camera);
}
