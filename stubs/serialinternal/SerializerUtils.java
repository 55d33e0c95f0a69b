// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package serialinternal;

import descriptors.SerialDescriptor;

public final class SerializerUtils {
    public static Object combineWithTypeParameters(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        throw new UnsupportedOperationException();
    }
}
