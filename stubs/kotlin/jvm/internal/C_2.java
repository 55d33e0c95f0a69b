// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package kotlin.jvm.internal;

public final class C_2 {
    public String a(boolean convertPrimitiveToWrapper) {
        throw new UnsupportedOperationException();
    }
}
