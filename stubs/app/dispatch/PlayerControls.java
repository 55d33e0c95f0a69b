// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.dispatch;

import app.extractor.TrackOutput;
import app.util.ByteReader;

public abstract class PlayerControls {
    public final TrackOutput output;

    public PlayerControls(TrackOutput output) {
        this.output = output;
    }

    public abstract boolean readVideoTagHeader(ByteReader reader);

    public abstract boolean readSample(long timeUs, ByteReader reader);
}
