// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package l0;

public final class j_2 {
    public j_2(Throwable error) {
    }
}
