// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.collect;

public final class ImmutableArrayList extends BaseImmutableList {
    public static final Object EMPTY_ITERATOR = null;

    public static BaseImmutableList fromArray(int size, Object[] contents) {
        throw new UnsupportedOperationException();
    }
}
