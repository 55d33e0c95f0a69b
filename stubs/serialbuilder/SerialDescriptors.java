// Compile-only stand-in for a library internal used only by the multi-role classes DeferredInitializer and FragmentActionHandler.
package serialbuilder;

import app.call.ElementBuilderAction;
import descriptors.PolymorphicKind;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;

public final class SerialDescriptors {
    public static SerialDescriptor buildSerialDescriptor(String serialName, PolymorphicKind kind, SerialDescriptor[] typeParameters, ElementBuilderAction builder) {
        throw new UnsupportedOperationException();
    }

    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, EmptyBuilderAction builder) {
        throw new UnsupportedOperationException();
    }
}
