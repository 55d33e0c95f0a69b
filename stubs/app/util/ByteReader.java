// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.util;

public final class ByteReader {
    public byte[] data;
    public int position;

    public ByteReader(int length) {
        this(new byte[length]);
    }

    public ByteReader(byte[] data) {
        this.data = data;
    }

    /**
     * Every read method and bytesLeft throw UnsupportedOperationException; only construction and
     * setPosition work.
     */
    public int readUnsignedByte() {
        throw new UnsupportedOperationException();
    }

    public int readUnsignedInt() {
        throw new UnsupportedOperationException();
    }

    public int bytesLeft() {
        throw new UnsupportedOperationException();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
