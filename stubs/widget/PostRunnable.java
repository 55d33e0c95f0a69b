// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package widget;

public final class PostRunnable implements Runnable {
    public PostRunnable(PostableView view, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
