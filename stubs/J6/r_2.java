// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package J6;

public final class r_2 {
    public Variance a;
    public Object b;

    public enum Variance {
        INVARIANT,
        IN,
        OUT
    }
}
