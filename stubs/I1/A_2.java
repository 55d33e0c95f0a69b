// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package I1;

import kotlin.Lazy;

public final class A_2 {
    public Lazy<Object> h;
    public Lazy<Object> k;
    public java.util.List<String> d;
}
