// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.trackselection;

import app.parcel.TrackGroup;

public final class TrackInfo {
    public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int support) {
    }
}
