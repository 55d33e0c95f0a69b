// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Ignores factory and callback, fixes version 1; create and upgrade throw.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public OpenHelper(Context context, String name, FrameworkOpenHelperFactory factory, Object callback) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException();
    }
}
