// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package kotlin.jvm.internal;

public final class y_2<T> {
    public T a;
}
