// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.scheduling;

import app.builder.MetricsBuilder;
import app.store.SqliteEventStore;
import java.util.Map;

public final class CursorCallback {
    public CursorCallback(SqliteEventStore eventStore, Map<?, ?> map, MetricsBuilder builder, int kind) {
    }
}
