// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.builder;

public final class MetricsBuilder {
    public MetricsBuilder(int capacity) {
    }
}
