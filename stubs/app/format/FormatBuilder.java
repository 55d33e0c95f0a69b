// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.format;

import java.util.List;

public final class FormatBuilder {
    public String sampleMimeType;
    public String codecs;
    public int width;
    public int height;
    public float pixelWidthHeightRatio;
    public List<byte[]> initializationData;

    public Object build() {
        throw new UnsupportedOperationException();
    }
}
