// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package emoji;

import java.util.concurrent.Executor;

public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(ForwardingLoadCallback callback) {
        throw new UnsupportedOperationException();
    }
}
