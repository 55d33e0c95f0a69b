// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package S6;

public final class X_2 {
    public String[] e;

    public Q6.g_2 h(int index) {
        throw new UnsupportedOperationException();
    }
}
