// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package I1;

public final class x_2 {
    public java.util.List<String> b;
}
