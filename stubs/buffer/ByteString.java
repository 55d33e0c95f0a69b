// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package buffer;

public final class ByteString {
    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
