// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.metrics.DropReason;

/**
 * Each method throws UnsupportedOperationException; only the fields hold data.
 */
public final class SqliteEventStore {
    public Clock wallClock;
    public Config config;

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException();
    }

    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
        throw new UnsupportedOperationException();
    }

    public static Object tryWithCursor(Cursor cursor, Object function) {
        throw new UnsupportedOperationException();
    }

    public interface Clock {
        long getTime();
    }

    public static final class Config {
        public long eventCleanUpAge;
    }
}
