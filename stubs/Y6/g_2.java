// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package Y6;

public final class g_2 {
    public boolean k;
}
