// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.camera.core.impl;

public final class SessionConfig {
    public static final class Builder {
        public boolean removeCameraCaptureCallback(CameraCaptureCallback callback) {
            throw new UnsupportedOperationException();
        }
    }
}
