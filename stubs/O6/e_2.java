// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package O6;

public final class e_2 {
    public Object a;
}
