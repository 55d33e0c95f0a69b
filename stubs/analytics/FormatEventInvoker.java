// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package analytics;

import app.parcel.VideoCallbacksForRight;
import player.DecoderReuseResult;

public final class FormatEventInvoker {
    public FormatEventInvoker(EventTime eventTime, VideoCallbacksForRight format, DecoderReuseResult reuseResult, int kind) {
    }
}
