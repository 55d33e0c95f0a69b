// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package util;

public final class MultiCallback {
    public MultiCallback(int kind) {
    }

    public Object apply(Object value) {
        throw new UnsupportedOperationException();
    }
}
