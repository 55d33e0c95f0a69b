/*
 * Creates, drops, opens and checks the SQLite schema of a Room database with one table, app_db, at
 * schema version 1. Room's open helper calls these hooks at the matching points in a database's
 * life. The create, drop and open hooks that notify callbacks each take their list from the shared
 * AppDatabase_Impl instance and skip it when that list is null.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elnovik.fakecall.fakechat.prankcall.classes.roomdb.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppDbOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database instance whose callback lists and invalidation tracker these hooks use; it is set
     * once in the constructor.
     */
    public final AppDatabase_Impl database;

    public AppDbOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Passes schema version 1 to Room, which compares it with the version stored in the file
        // to decide whether to create, migrate or just open.
        super(1);
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT NOT NULL, `name` TEXT NOT NULL, `audioVideoPath` TEXT NOT NULL, `isVideoCall` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a single row keyed by id 42; INSERT OR REPLACE keeps
        // that one row even if this runs twice, and Room compares the hash on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44d11b61dc1df4b4d17c5b1f61ec0d5d')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_db`");
        // Only app_db is dropped and the master table stays; destructive-migration callbacks then
        // run on the same connection.
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            Iterator<? extends RoomDatabase.Callback> it = callbacks.iterator();
            while (it.hasNext()) {
                it.next().onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbackItems = AppDatabase_Impl.getCallbackItems(this.database);
        if (callbackItems != null) {
            Iterator<? extends RoomDatabase.Callback> it = callbackItems.iterator();
            while (it.hasNext()) {
                it.next().onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The connection is attached and the invalidation tracker set up before open callbacks
        // run, so those callbacks see a ready database.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, db);
        appDatabase_Impl.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbackEntries = AppDatabase_Impl.getCallbackEntries(appDatabase_Impl);
        if (callbackEntries != null) {
            Iterator<? extends RoomDatabase.Callback> it = callbackEntries.iterator();
            while (it.hasNext()) {
                it.next().onOpen(db);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(5);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("audioVideoPath", new TableInfo.Column("audioVideoPath", "TEXT", true, 0, null, 1));
        hashMap.put("isVideoCall", new TableInfo.Column("isVideoCall", "INTEGER", true, 0, null, 1));
        // The empty sets mean the expected table has no foreign keys and no indices; id is the
        // only column given a primary-key position.
        TableInfo tableInfo = new TableInfo("app_db", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(db, "app_db");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation, and the message shows the expected and the found layout side by side.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "app_db(com.elnovik.fakecall.fakechat.prankcall.classes.roomdb.AppDBEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
