// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.analytics;

public final class EventTime {
}
