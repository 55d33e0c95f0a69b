// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.collect;

public final class CollectionBuilder {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        throw new UnsupportedOperationException();
    }
}
