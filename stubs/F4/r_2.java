// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package F4;

public final class r_2 extends RuntimeException {
    public r_2(int kind, boolean flag) {
    }
}
