// Stand-in for CameraX's Camera (androidx.camera:camera-core, not served by Maven Central): the
// camera a ProcessCameraProvider bound use cases to. The app calls none of its members.
package androidx.camera.core;

public interface Camera {
}
