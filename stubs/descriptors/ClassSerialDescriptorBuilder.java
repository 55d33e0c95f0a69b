// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package descriptors;

public final class ClassSerialDescriptorBuilder {
    public java.util.List<Object> annotations;

    public static void element(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
