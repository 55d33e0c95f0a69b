// Compile-only stand-in for a library internal used only by the multi-role class StateObservable.
package app.dispatch;

public final class TwoArgTask implements Runnable {
    public TwoArgTask(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
