// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.util;

public final class JsonBuffer {
    public char[] array = new char[128];
    public int size;

    public void ensureCapacity(int oldSize, int additional) {
        throw new UnsupportedOperationException();
    }

    public void append(String value) {
        throw new UnsupportedOperationException();
    }
}
