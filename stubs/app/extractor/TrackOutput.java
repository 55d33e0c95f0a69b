// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.extractor;

import app.util.ByteReader;

public interface TrackOutput {
    void format(Object format);

    void sampleData(ByteReader data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
