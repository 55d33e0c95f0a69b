// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package audio;

public final class AudioInput {
    public void applyState(int state) {
        throw new UnsupportedOperationException();
    }
}
