// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package collect;

public final class ImmutableItemList {
    public static ImmutableItemList copyOf(ItemList items) {
        throw new UnsupportedOperationException();
    }
}
