// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package collect;

public final class ItemListBuilder {
    public ItemList build() {
        throw new UnsupportedOperationException();
    }
}
