// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package K1;

public final class i_2 {
    public i_2(int kind, k navigator, I1.j_2 entry) {
    }
}
