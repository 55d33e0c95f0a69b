// Compile-only stand-in for a library internal used only by the multi-role classes DeferredInitializer and FragmentActionHandler.
package descriptors;

public interface SerialDescriptor {
    String getSerialName();
}
