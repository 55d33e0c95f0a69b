// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package video;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class FilePicker implements FutureCallback {
    public FilePicker(VideoEncoderSession session) {
    }

    @Override
    public void onSuccess(Object result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFailure(Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
