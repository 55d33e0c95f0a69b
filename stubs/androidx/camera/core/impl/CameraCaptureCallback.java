// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
