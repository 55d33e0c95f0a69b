// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.transport;

public final class LogEvent {
    public LogEvent(Object payload, Priority priority, Object context) {
    }
}
