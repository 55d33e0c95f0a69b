// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package Q6;

public final class h_2 {
    public String[] f;
    public g_2[] g;
}
