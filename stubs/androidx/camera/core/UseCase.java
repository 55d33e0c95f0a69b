// Stand-in for CameraX's UseCase (androidx.camera:camera-core, not served by Maven Central).
package androidx.camera.core;

public abstract class UseCase {
    /** Called by the provider when this use case is bound to a camera. */
    protected abstract void onBind(Camera camera);
}
