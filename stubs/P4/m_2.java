// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package P4;

public final class m_2 {
    public boolean cancel(boolean mayInterruptIfRunning) {
        throw new UnsupportedOperationException();
    }
}
