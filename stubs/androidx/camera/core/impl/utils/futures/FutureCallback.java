// Compile-only stand-in for a library internal used only by the multi-role classes DispatchTask and MultiTypeAdapter.
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
