// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package Q6;

public final class k {
    public static final k b = new k();
}
