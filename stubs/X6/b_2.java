// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package X6;

public final class b_2 {
    public static final byte[] a = new byte[0];
}
