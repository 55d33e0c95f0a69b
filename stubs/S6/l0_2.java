// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package S6;

public final class l0_2 {
    public Element a;
    public Element b;
    public Element c;

    public static final class Element {
        public Object descriptor;
    }
}
