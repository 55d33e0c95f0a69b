// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package Q6;

public final class j_2 {
    public static final j_2 a = new j_2();
}
