// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package app.dispatch;

public final class TextClickListener implements Runnable {
    public TextClickListener(MediaCodecEncoder encoder, long timeUs, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
