// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.trackselection;

import app.collect.BaseImmutableList;
import app.parcel.TrackGroup;

public interface TrackInfoFactory {
    BaseImmutableList createTrackInfos(int rendererIndex, TrackGroup trackGroup, int[] supports);
}
