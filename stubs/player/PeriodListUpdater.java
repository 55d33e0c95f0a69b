// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package player;

import analytics.PlayerEventCollector;

public final class PeriodListUpdater {
    public PlayerEventCollector collector;
}
