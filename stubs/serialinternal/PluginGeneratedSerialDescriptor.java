// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package serialinternal;

import descriptors.SerialDescriptor;

public final class PluginGeneratedSerialDescriptor {
    public String[] elementNames;

    public SerialDescriptor getElementDescriptor(int index) {
        throw new UnsupportedOperationException();
    }
}
