// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package analytics;

import app.parcel.PlayerApi;
import source.PeriodKey;

public final class PlayerEventCollector {
    public PlayerApi player;
    public FragmentBinding periodTracker;

    public EventTime currentEventTime() {
        throw new UnsupportedOperationException();
    }

    public void sendEvent(EventTime eventTime, int eventId, FormatEventInvoker invoker) {
        throw new UnsupportedOperationException();
    }

    public void reportError(Integer windowIndex, PeriodKey periodKey, Exception error) {
        throw new UnsupportedOperationException();
    }
}
