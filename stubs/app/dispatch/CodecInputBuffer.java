// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CodecInputBuffer {
    public final AtomicBoolean terminated = new AtomicBoolean();
    public long presentationTimeUs;
    public boolean endOfStream;
    public Object terminationFuture;

    public void submit() {
        throw new UnsupportedOperationException();
    }
}
