// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.camera.core.processing;

import java.util.Map;

public final class SurfaceProcessorNode {
    public static void a(SurfaceProcessorNode node, SurfaceEdge edge, Map.Entry entry) {
        throw new UnsupportedOperationException();
    }
}
