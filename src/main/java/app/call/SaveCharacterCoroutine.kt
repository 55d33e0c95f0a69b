/*
 * Saves a new character unless one with the same media path is already stored, then returns to the
 * previous screen. The path comes from characterName, falling back to characterDescription. A Room
 * query looks it up in app_db, and only when nothing matches is a CallRecord inserted in a
 * transaction and navigation launched on the main dispatcher.
 */
package app.call

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.db.AppDbQueryCallable
import app.db.CallRecord
import com.google.android.material.snackbar.Snackbar
import com.elnovik.fakecall.fakechat.prankcall.fragments.AddNewCharacterFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun saveCharacter(fragment: AddNewCharacterFragment) {
    val path: String = if (fragment.characterName.length > 0) {
        fragment.characterName
    } else fragment.characterDescription.takeIf { it.isNotEmpty() } ?: ""
    val appDbDAO = fragment.appDbDAO
    // Look for a saved character that already uses this media file
    val query = RoomSQLiteQuery.acquire("SELECT * FROM app_db WHERE audioVideoPath = ? LIMIT 1", 1)
    query.bindString(1, path)
    val signal = createCancellationSignal()
    val findCallable = AppDbQueryCallable(appDbDAO, query, 1)
    val existing = CoroutinesRoom.execute(appDbDAO.db, false, signal, findCallable)
    if (existing != null) {
        val binding = fragment.binding!!
        val root = binding.root
        Snackbar.make(root, "Already Exist...!", -1).show()
        return
    }
    // Both branches build the same record except for the videoCall flag passed as the fourth
    // argument.
    val callRecord: CallRecord = if (fragment.videoCall) {
        val characterImageUrl = fragment.characterImageUrl
        val binding = fragment.binding!!
        val characterName = binding.inputField.text.toString()
        CallRecord(0, characterImageUrl, characterName, true, path)
    } else {
        val characterImageUrl = fragment.characterImageUrl
        val binding = fragment.binding!!
        val characterName = binding.inputField.text.toString()
        CallRecord(0, characterImageUrl, characterName, false, path)
    }
    val insertDao = fragment.appDbDAO
    val insertCallable = AppDbQueryCallable(insertDao, callRecord, 2)
    CoroutinesRoom.execute(insertDao.db, true, insertCallable)
    // The fragment's lifecycle scope skips the navigation if the fragment was destroyed during the
    // insert.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        afterSaveCoroutine(fragment)
    }
}

/** Back to the character list, which reloads the saved characters. */
fun afterSaveCoroutine(fragment: AddNewCharacterFragment) {
    NavHostFragment.findNavController(fragment).popBackStack()
}
