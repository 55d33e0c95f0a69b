// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package pool;

public interface ArrayBufferPool {
    Object get(Class<?> arrayClass, int size);

    void put(Object array);
}
