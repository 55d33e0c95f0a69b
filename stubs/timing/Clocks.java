// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package timing;

public final class Clocks {
    public static long uptimeMicros() {
        throw new UnsupportedOperationException();
    }
}
