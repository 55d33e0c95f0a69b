// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.camera.core.processing;

public final class DefaultSurfaceProcessor {
    public static void l(DefaultSurfaceProcessor processor, Runnable onSuccess, Runnable onFailure) {
        throw new UnsupportedOperationException();
    }
}
