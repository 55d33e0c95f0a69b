// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package serialbuilder;

import app.call.ElementBuilderAction;
import descriptors.PolymorphicKind;
import descriptors.SerialDescriptor;

public final class SerialDescriptors {
    public static SerialDescriptor buildSerialDescriptor(String serialName, PolymorphicKind kind, SerialDescriptor[] typeParameters, ElementBuilderAction builder) {
        throw new UnsupportedOperationException();
    }
}
