// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package I6;

public final class f_2 {
    public int a;
    public int b;
}
