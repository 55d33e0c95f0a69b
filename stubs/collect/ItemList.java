// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package collect;

public interface ItemList {
    boolean isEmpty();

    Object get(int index);
}
