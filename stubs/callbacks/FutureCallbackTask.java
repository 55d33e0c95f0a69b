// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package callbacks;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class FutureCallbackTask implements FutureCallback {
    public FutureCallbackTask(int kind, Object target, Object session, boolean flag) {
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
