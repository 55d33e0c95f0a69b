/*
 * Queries every app_db row through Room on the calling coroutine, then launches on the main
 * dispatcher to hand the rows and the fragment to loadFakeCallData.
 */
package app.call

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.db.AppDbQueryCallable
import app.db.CallRecord
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadAppDb(fragment: FakeCallFragment) {
    val appDbDAO = fragment.appDbDAO
    val query = RoomSQLiteQuery.acquire("SELECT * FROM app_db", 0)
    val signal = createCancellationSignal()
    // The query is not run in a transaction, and the signal lets Room cancel it.
    val list = CoroutinesRoom.execute(appDbDAO.db, false, signal, AppDbQueryCallable(appDbDAO, query, 0))
    launch(Dispatchers.Main) {
        loadFakeCallData(list as List<CallRecord>, fragment)
    }
}
