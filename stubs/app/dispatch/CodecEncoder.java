// Compile-only stand-in for a library internal used only by the multi-role classes StateObservable, MultiTypeAdapter and TaskRunnable.
package app.dispatch;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class CodecEncoder {
    public String tag;
    public Executor executor;
    public Object state;
    public Object timeProvider;
    public final Queue<Integer> inputBufferIndices = new ArrayDeque<>();

    public void matchInputRequests() {
        throw new UnsupportedOperationException();
    }

    public void notifyError(int error, String message, Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
