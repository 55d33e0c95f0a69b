// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package futures;

import androidx.concurrent.futures.m_2;

public final class SerialDescriptors {
    public static m_2 getFuture(Object resolver) {
        throw new UnsupportedOperationException();
    }
}
