/*
 * Robolectric tests for adding a custom character to the video or audio list. addScreen opens the
 * "Add New" form, and pick answers the form's content picker with a file from a temporary folder.
 * save types a name and presses save, and savedRows counts rows straight from the Room database.
 * The file copy and the Room writes run on background threads, so settle and save alternate real
 * sleeps with main-looper idling before anything is asserted. freshProcess resets the app's
 * singletons and removes the config property, so every test starts from an empty database list and
 * default values.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapters.AdsAdapter
import com.elnovik.fakecall.fakechat.prankcall.classes.roomdb.AppDatabase
import com.elnovik.fakecall.fakechat.prankcall.fragments.AddNewCharacterFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Issue 7: adding a custom character (name, photo, video or audio) saved in Room and shown in its list. */
@RunWith(RobolectricTestRunner::class)
class CustomCharacterTest {
    /**
     * Every picked file is created here, so it is deleted with the folder after each test.
     */
    @get:Rule val tmp = TemporaryFolder()

    /** A new process starts with the app's singletons empty; in one test JVM they are not. */
    @Before
    fun freshProcess() {
        AppStart.freshProcess()
        // With no config file set, every remote value keeps its default.
        System.clearProperty("remoteconfig.stub.file")
    }

    /** Waits for work on background threads (the picker's copy, Room) and what it posts to the main thread. */
    private fun settle() = repeat(15) { Thread.sleep(30); AppStart.idle(1) }

    /** A returning user opens the video or audio list from Home and taps its "Add New" tile. */
    private fun addScreen(video: Boolean): FragmentActivity {
        val activity = AppStart.home()
        // The video tile and the audio tile both open a FakeCallFragment, and the test reaches
        // that screen's rows by the same id in both cases.
        activity.findViewById<View>(if (video) R.id.layoutMenuThree else R.id.layoutMenuOne).performClick()
        AppStart.idle(2)
        settle()
        // Row 0 is the "AddNew" tile, as the first name in
        // fullVideoSaveInsertsOneRowAndTheListShowsItFirst shows.
        rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(2)
        assertTrue(AppStart.shownScreen(activity) is AddNewCharacterFragment)
        return activity
    }

    private fun rows(activity: FragmentActivity) =
        (AppStart.shownScreen(activity) as FakeCallFragment).requireView().findViewById<RecyclerView>(2131362684)

    /** Taps [button] and answers the system picker it opens with [file]. */
    private fun pick(activity: FragmentActivity, button: Int, file: File) {
        activity.findViewById<View>(button).performClick()
        // The started intent must be a GET_CONTENT request made for a result; the result is
        // delivered back through that same request intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The file's URI is returned as the picked data; the file does not have to exist, which
        // the missing-image case relies on.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * Writes 64 bytes, so each picked file is non-empty; the name fixes the extension.
     */
    private fun file(name: String) = tmp.newFile(name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /** Taps Save; a refusal shows its message at once, for a short while. */
    private fun save(activity: FragmentActivity, name: String) {
        activity.findViewById<EditText>(2131362103).setText(name)
        activity.findViewById<View>(2131361944).performClick()
        // Ten rounds advance the main looper by 10 × 50 ms = 500 ms in total, with 300 ms of real
        // sleep for the background threads.
        repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /**
     * Depth-first text of every TextView under the view, used to find a message currently on
     * screen.
     */
    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun savedRows(): Int {
        // A second Room instance on the same "app_db" database reads what the app wrote.
        // allowMainThreadQueries avoids Room's main-thread check, because the test runs on the
        // main thread.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_db").allowMainThreadQueries().build()
        // The table is also named app_db; the instance is closed once the count has been read.
        return db.query("SELECT COUNT(*) FROM app_db", null).use { it.moveToFirst(); it.getInt(0) }.also { db.close() }
    }

    @Test
    fun fullVideoSaveInsertsOneRowAndTheListShowsItFirst() {
        val activity = addScreen(video = true)
        // The image has to be picked before the video, and both before save, for the form to
        // accept the entry.
        pick(activity, 2131362234, file("face.png"))
        pick(activity, 2131361933, file("clip.mp4"))
        save(activity, "Mine")
        settle()
        assertTrue(AppStart.shownScreen(activity) is FakeCallFragment)
        // After a save the screen goes back to the list, with the new entry placed right after the
        // "AddNew" tile and ahead of Santa.
        assertEquals(listOf("AddNew", "Mine", "Santa"), (rows(activity).adapter as AdsAdapter).ads.take(3).map { it.name })
        val saved = (rows(activity).adapter as AdsAdapter).ads[1]
        // The image is stored as a copy in the app's cache directory, and the video path points to
        // a file that exists.
        assertTrue(File(saved.image_url).parentFile == activity.cacheDir && File(saved.video_url).exists())
        // Exactly one row means the save was not repeated.
        assertEquals(1, savedRows())
    }

    @Test
    fun aMissingFieldShowsItsMessageAndSavesNothing() {
        val activity = addScreen(video = false)
        val root = activity.window.decorView
        // The checks run in order: first name, then audio, then image. Each save here fixes only
        // the earlier fields, so the next message shows.
        save(activity, "")
        assertTrue("Please Add Name to continue" in shownTexts(root))
        save(activity, "Mine")
        assertTrue("Please Add Audio to continue" in shownTexts(root))
        pick(activity, 2131361933, file("voice.mp3"))
        save(activity, "Mine")
        assertTrue("Please Add Image to continue" in shownTexts(root))
        // An image whose copy fails leaves the image unset.
        pick(activity, 2131362234, File(tmp.root, "gone.png"))
        save(activity, "Mine")
        assertTrue("Please Add Image to continue" in shownTexts(root))
        assertTrue(AppStart.shownScreen(activity) is AddNewCharacterFragment)
        // No refused save may write a row, and the form stays open.
        assertEquals(0, savedRows())
    }

    @Test
    fun theSameAudioFileTwiceIsRefused() {
        val activity = addScreen(video = false)
        val image = file("face.png")
        val audio = file("voice.mp3")
        repeat(2) {
            // The first save went back to the list, so the second round opens the "Add New" tile
            // again.
            if (it == 1) rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick().also { AppStart.idle(2) }
            pick(activity, 2131362234, image)
            pick(activity, 2131361933, audio)
            save(activity, "Mine")
            // Only the first save is followed by settle; the second save is checked straight away,
            // while its short-lived message is still showing.
            if (it == 0) settle()
        }
        assertTrue("Already Exist...!" in shownTexts(activity.window.decorView))
        assertTrue(AppStart.shownScreen(activity) is AddNewCharacterFragment)
        // The same audio file under the same name is refused on the second save, leaving the
        // single row from the first.
        assertEquals(1, savedRows())
    }
}
