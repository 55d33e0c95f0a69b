// Compile-only stand-in for a library internal used only by the multi-role classes DeferredInitializer and FragmentActionHandler.
package descriptors;

public final class SerialDescriptorImpl implements SerialDescriptor {
    public SerialDescriptor[] typeParameters;
    public String[] elementNames;
    public SerialDescriptor[] elementDescriptors;

    @Override
    public String getSerialName() {
        throw new UnsupportedOperationException();
    }
}
