// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.parcel;

import app.text.CueGroup;

public interface PlayerListener {
    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onTracksChanged(Tracks tracks);

    void onCues(CueGroup cueGroup);

    void onMetadata(Metadata metadata);
}
