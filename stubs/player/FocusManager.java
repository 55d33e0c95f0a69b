// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package player;

public final class FocusManager {
    public PlayerControl playerControl;

    public void setFocusState(int state) {
        throw new UnsupportedOperationException();
    }

    public void abandonFocus() {
        throw new UnsupportedOperationException();
    }
}
