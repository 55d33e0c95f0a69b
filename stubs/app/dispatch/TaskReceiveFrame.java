// Compile-only stand-in for a library internal used only by the multi-role class TaskRunnable.
package app.dispatch;

public final class TaskReceiveFrame {
    public boolean isReset;
    public CodecEncoder encoder;
}
