// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package buffer;

public final class Buffer {
    public long size;

    public void writeByte(int b) {
        throw new UnsupportedOperationException();
    }

    public void writeUtf8(String string) {
        throw new UnsupportedOperationException();
    }

    public byte[] readByteArray(long byteCount) {
        throw new UnsupportedOperationException();
    }
}
