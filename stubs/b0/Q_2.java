// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package b0;

public final class Q_2 {
    public static Object a;
}
