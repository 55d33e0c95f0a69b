// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package S6;

public final class j0_2 {
    public static Object b;
}
