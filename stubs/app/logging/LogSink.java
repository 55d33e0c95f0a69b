// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.logging;

import app.callback.FailureCallback;
import app.transport.LogEvent;

public interface LogSink {
    void log(LogEvent event, FailureCallback callback);
}
