// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package subtitle;

import format.MediaFormat;

public interface SimpleClickListener {
    boolean canParse(MediaFormat format);

    int getTrackCount(MediaFormat format);

    SubtitleParser createParser(MediaFormat format);
}
