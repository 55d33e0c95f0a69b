// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package sqlite;

import android.content.Context;

public final class DatabaseConfiguration2 {
    public Context context;
    public String name;
    public Object migrationContainer;
    public boolean useNoBackupDirectory;
    public boolean writeAheadLoggingEnabled;
}
