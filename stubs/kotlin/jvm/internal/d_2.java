// Compile-only stand-in for a library internal used only by the multi-role classes CompositeHandler and FragmentActionHandler.
package kotlin.jvm.internal;

public final class d_2 {
    public String b() {
        throw new UnsupportedOperationException();
    }
}
