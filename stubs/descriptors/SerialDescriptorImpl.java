// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package descriptors;

public final class SerialDescriptorImpl implements SerialDescriptor {
    public SerialDescriptor[] typeParameters;
}
