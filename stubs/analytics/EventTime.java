// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package analytics;

public final class EventTime {
}
