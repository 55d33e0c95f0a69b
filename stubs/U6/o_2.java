// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package U6;

public final class o_2 {
    public final java.util.List<Object> a = new java.util.ArrayList<>();

    public void O(T6.j_2 node, String name) {
        throw new UnsupportedOperationException();
    }
}
