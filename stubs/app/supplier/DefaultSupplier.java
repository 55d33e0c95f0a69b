// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package app.supplier;

public final class DefaultSupplier {
    public static final Object instance = new Object();
}
