// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package channel;

public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();
}
