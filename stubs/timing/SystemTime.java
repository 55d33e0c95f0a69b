// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package timing;

public final class SystemTime {
    public static long now() {
        throw new UnsupportedOperationException();
    }
}
