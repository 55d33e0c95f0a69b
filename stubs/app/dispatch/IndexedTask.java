// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package app.dispatch;

public final class IndexedTask implements Runnable {
    public IndexedTask(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
