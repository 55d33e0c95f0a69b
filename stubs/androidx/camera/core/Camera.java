// Stand-in for CameraX's Camera (androidx.camera:camera-core, not served by Maven Central): the
// camera a ProcessCameraProvider bound use cases to.
package androidx.camera.core;

public interface Camera {
    CameraSelector getCameraSelector();
}
