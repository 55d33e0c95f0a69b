// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.camera.core;

public interface ImageProcessor {
    interface Request {
    }
}
