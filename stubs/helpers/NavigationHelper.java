// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package helpers;

public final class NavigationHelper {
    public static void checkOffsetAndCount(int size, int offset, int byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public static Class<?> javaClassOf(kotlin.reflect.KClass<?> kClass) {
        throw new UnsupportedOperationException();
    }
}
