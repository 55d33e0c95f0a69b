/*
 * Runs one database operation for AppDaoImpl when called, chosen by queryKind. Kinds 0 and 1
 * execute a prepared RoomSQLiteQuery and map rows to CallRecord objects, and any other kind
 * inserts a CallRecord inside a transaction. The argument's runtime type must match the kind,
 * since each branch casts it without a check and a mismatch throws ClassCastException.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AppDbQueryCallable implements Callable {
    // 0: load all rows, 1: load the first row, otherwise: insert the record in a transaction
    public final int queryKind;
    public final AppDaoImpl dao;
    public final Object argument;

    public AppDbQueryCallable(AppDaoImpl appDaoImpl, Object argument, int queryKind) {
        this.queryKind = queryKind;
        this.dao = appDaoImpl;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (queryKind) {
            case 0:
                AppDaoImpl appDao = dao;
                RoomSQLiteQuery roomQuery = (RoomSQLiteQuery) argument;
                // Runs the prepared query without copying the cursor and without a cancellation
                // signal.
                Cursor query = DBUtil.query(appDao.database, roomQuery, false, null);
                try {
                    // Indexes are looked up by name, so column order in the query does not matter,
                    // but a missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "imagePath");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "audioVideoPath");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isVideoCall");
                    // Pre-sized to the cursor's row count.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // CallRecord takes isVideoCall before audioVideoPath, unlike the column
                        // order; any nonzero isVideoCall value becomes true.
                        arrayList.add(new CallRecord(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow5) != 0, query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    // A query with no rows gives an empty list, never null.
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeds or throws; the released query must not be
                    // reused by the caller afterwards.
                    query.close();
                    roomQuery.release();
                }
            case 1:
                AppDaoImpl appDao2 = dao;
                RoomSQLiteQuery roomQuery2 = (RoomSQLiteQuery) argument;
                Cursor query2 = DBUtil.query(appDao2.database, roomQuery2, false, null);
                try {
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "imagePath");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "audioVideoPath");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "isVideoCall");
                    CallRecord record = null;
                    // Only the first row is mapped; an empty result returns null rather than
                    // throwing.
                    if (query2.moveToFirst()) {
                        record = new CallRecord(query2.getInt(columnIndexOrThrow6), query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.getInt(columnIndexOrThrow10) != 0, query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9));
                    }
                    return record;
                } finally {
                    query2.close();
                    roomQuery2.release();
                }
            default:
                AppDaoImpl appDaoImpl = this.dao;
                appDaoImpl.database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the insert back.
                    appDaoImpl.insertAdapter.insert((CallRecord) this.argument);
                    appDaoImpl.database.setTransactionSuccessful();
                    // Returns Unit.INSTANCE rather than any inserted id.
                    return Unit.INSTANCE;
                } finally {
                    appDaoImpl.database.endTransaction();
                }
        }
    }
}
