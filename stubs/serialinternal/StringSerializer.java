// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package serialinternal;

import descriptors.SerialDescriptor;

public final class StringSerializer {
    public static SerialDescriptor descriptor;
}
