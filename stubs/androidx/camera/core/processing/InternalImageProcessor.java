// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.j_2;

public final class InternalImageProcessor {
    public static void b(InternalImageProcessor processor, ImageProcessor.Request request, j_2 completer) {
        throw new UnsupportedOperationException();
    }
}
