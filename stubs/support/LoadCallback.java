// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package support;

public interface LoadCallback {
    void onFailed(Throwable throwable);
}
