// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.extractor;

import app.util.ByteReader;
import java.util.List;

public final class AvcConfig {
    public int nalUnitLengthFieldLength;
    public String codecs;
    public int width;
    public int height;
    public float pixelWidthHeightRatio;
    public List<byte[]> initializationData;

    public static AvcConfig parse(ByteReader reader) {
        throw new UnsupportedOperationException();
    }
}
