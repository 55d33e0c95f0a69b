// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package serializers;

import descriptors.SerialDescriptor;

public final class TripleSerializer {
    public KSerializer aSerializer;
    public KSerializer bSerializer;
    public KSerializer cSerializer;

    public interface KSerializer {
        SerialDescriptor getDescriptor();
    }
}
