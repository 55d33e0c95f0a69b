// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package descriptors;

public final class DescriptorWithContext {
    public DescriptorWithContext(SerialDescriptor original, Object context) {
    }
}
