// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package analytics;

import app.parcel.PeriodInfo;
import app.parcel.PlayerApi;
import collect.ImmutableItemList;
import source.PeriodKey;

public final class FragmentBinding {
    public Object periodList;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object periodInfo;

    public static PeriodKey findCurrentPeriod(PlayerApi player, ImmutableItemList periods, PeriodKey playingPeriod, PeriodInfo periodInfo) {
        throw new UnsupportedOperationException();
    }

    public void update(Object timeline) {
        throw new UnsupportedOperationException();
    }
}
