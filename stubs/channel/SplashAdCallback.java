// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package channel;

import java.util.zip.CRC32;

public final class SplashAdCallback {
    public int bufferLimit;
    public int bufferPosition;
    public byte[] buffer;
    public final CRC32 crc = new CRC32();
    public Source source;
    public int bytesConsumed;

    public abstract static class Source {
        public int pendingBytes;

        public abstract void readFully(byte[] buffer, int offset, int length);

        public abstract int readByte();
    }
}
