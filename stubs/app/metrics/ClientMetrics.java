// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.metrics;

public final class ClientMetrics {
    public static final ClientMetrics UNSET = new ClientMetrics();
}
