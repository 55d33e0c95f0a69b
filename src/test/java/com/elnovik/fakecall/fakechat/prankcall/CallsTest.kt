/*
 * Runs the character lists and the incoming-call screen inside the full app. A returning user
 * opens the video or audio list from Home; rows are found in the list's RecyclerView and tapped by
 * character name. The tests cover the order of built-in, custom and native-ad rows, ringing with
 * sound, vibration and flashlight, the call timer and mute, unlocking an ad-locked character, the
 * dialog for a premium one, three ways of leaving a call, and the offer of a next caller. Each
 * test writes its own config file and starts from cleared app singletons.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.RingtoneManager
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapters.AdViewHolder
import app.adapters.AdsAdapter
import app.ads.RewardAds
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.classes.roomdb.AppDatabase
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Issue 8: the character lists, placing free / ad-locked / premium-locked calls, the incoming-call screen. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    /**
     * Holds the config files config() writes; each call makes a new file.
     */
    @get:Rule val tmp = TemporaryFolder()

    /** A new process starts with the app's singletons empty; in one test JVM they are not. */
    @Before
    fun freshProcess() {
        AppStart.freshProcess()
        RewardAds.isShowing = false
        // An empty chunk still gives each test its own config file, so nothing is read from an
        // earlier test's settings.
        config(JSONObject())
    }

    @After
    fun clear() { System.clearProperty("remoteconfig.stub.file") }

    private fun config(chunk: JSONObject) = AppStart.config(tmp.newFile(), chunk)

    /** A returning user (onboarding done, the given settings on) opens the video or audio list from Home. */
    private fun list(video: Boolean = true, vararg settings: String): FragmentActivity {
        // settings are extra saved preference keys switched on, such as sound_key or
        // vibration_key.
        val activity = AppStart.home(*settings)
        activity.findViewById<View>(if (video) R.id.layoutMenuThree else R.id.layoutMenuOne).performClick()
        AppStart.idle(2)
        // The first row is the AddNew tile, so more than one item means the characters have
        // arrived from the background load.
        AppStart.waitUntil { ((AppStart.shownScreen(activity) as? FakeCallFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 1 }
        return activity
    }

    /** A character the user added earlier, as the device's Room database holds it. */
    private fun saveCustomCharacter(video: Boolean) =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_db").allowMainThreadQueries().build().apply {
            // Writes the row with plain SQL into the app's own database file so the app reads it
            // the way it reads a character the user saved.
            openHelper.writableDatabase.execSQL(
                "INSERT INTO app_db (imagePath, name, audioVideoPath, isVideoCall) VALUES (?, ?, ?, ?)",
                arrayOf<Any>("/x.png", "Mine", "/x.mp4", if (video) 1 else 0)
            )
            // Closed so the app opens the database with its own connection.
            close()
        }

    /**
     * The RecyclerView is looked up by raw resource id inside the shown list fragment.
     */
    private fun rows(activity: FragmentActivity) =
        ((AppStart.shownScreen(activity) as FakeCallFragment).requireView().findViewById<RecyclerView>(2131362684))

    private fun tap(activity: FragmentActivity, name: String) {
        val rv = rows(activity)
        val position = (rv.adapter as AdsAdapter).ads.indexOfFirst { it.name == name }
        // The RecyclerView binds only rows near the screen, so the row is scrolled into view and
        // laid out before its holder is asked for.
        rv.scrollToPosition(position)
        AppStart.idle(1)
        // A null holder means the row was not laid out; the message lists the adapter's names and
        // how many rows are shown, to show why.
        val holder = rv.findViewHolderForAdapterPosition(position) ?: error("$name at $position of ${(rv.adapter as AdsAdapter).ads.map { it.name }}, ${rv.childCount} shown")
        holder.itemView.performClick()
        AppStart.idle(1)
    }

    private fun call(activity: FragmentActivity) = AppStart.shownScreen(activity) as IncomingCallFragment
    private fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Native graphics decode pictures as a device does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listShowsBuiltInAndCustomCharactersWithAdRowsByConfig() {
        saveCustomCharacter(video = true)
        config(JSONObject().put("fakeVideoCharacterScreenAds", JSONObject().put("fakeVideoCharacterRecyclerNativeAd", 1)))
        val activity = list()
        assertEquals("Fake Video Call", text(activity, 2131362899))
        val adapter = rows(activity).adapter as AdsAdapter
        // Expected order: AddNew at 0, the custom Mine at 1, then the built-ins, with one NativeAd
        // row at index 6 before Doctor once the recycler native-ad flag is 1.
        assertEquals(listOf("AddNew", "Mine", "Santa", "Police", "Grandma", "Boss", "NativeAd", "Doctor"), adapter.ads.map { it.name })
        // Grandma is the only ad-locked character and Boss the only premium-locked one; later
        // tests depend on this.
        assertEquals(listOf("Grandma"), adapter.ads.filter { it.is_ad }.map { it.name })
        assertEquals(listOf("Boss"), adapter.ads.filter { it.is_premium }.map { it.name })
        val santa = adapter.ads.indexOfFirst { it.name == "Santa" }
        // The picture is decoded off the main thread, so the test waits until Santa's thumbnail
        // holds a bitmap.
        assertTrue("Santa's tile shows a picture", AppStart.waitUntil {
            (rows(activity).findViewHolderForAdapterPosition(santa) as AdViewHolder).binding.thumbnail.drawable is BitmapDrawable
        })
    }

    @Test
    fun freeCharacterRingsWithEachSettingAndAnsweredCountsTheTimer() {
        // sound_key, vibration_key and flashlight_key are all on, so the ringing should use each
        // of them.
        val activity = list(true, "sound_key", "vibration_key", "flashlight_key")
        val cameras = activity.getSystemService(CameraManager::class.java)
        // A camera with a flash unit is added so the flashlight has a torch to switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        })
        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // The shadow media player has to know the ringtone's source before it can prepare and play
        // it; here it is given a length of 30000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, ringtone), ShadowMediaPlayer.MediaInfo(30000, 0))
        val vibrator = activity.getSystemService(Vibrator::class.java)

        tap(activity, "Santa")
        val screen = call(activity)
        assertEquals("Santa", text(activity, 2131362586))
        assertTrue(shadowOf(vibrator).isVibrating)
        assertTrue(screen.mediaPlayer!!.isPlaying)
        // Samples the torch four times, 500 ms apart; seeing it both on and off shows it blinking
        // rather than staying lit.
        val torch = (0 until 4).map { AppStart.idle(0); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); shadowOf(cameras).getTorchMode("0") }
        assertTrue(torch.contains(true) && torch.contains(false))

        // After this click the ringing stops, and five seconds of idling make the text checked
        // below read 00:05.
        activity.findViewById<View>(2131361932).performClick()
        AppStart.idle(5)
        assertFalse(shadowOf(vibrator).isVibrating)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertEquals("00:05", text(activity, 2131362873))
        assertEquals(View.VISIBLE, activity.findViewById<View>(2131362916).visibility)
        // fullscreenButton acts as the mute toggle on this screen; one click switches its image to
        // ic_mute.
        val mute = screen.binding!!.fullscreenButton
        mute.performClick()
        assertEquals(R.drawable.ic_mute, shadowOf(mute.drawable).createdFromResId)
        // Thirty more seconds pass while the call is under way before the last text is compared
        // with an app string.
        AppStart.idle(30)
        assertEquals(activity.getString(2131951663), text(activity, 2131362874))
    }

    @Test
    fun adLockedCharacterUnlocksThroughTheRewardedAd() {
        // A custom character ahead of the built-in ones: the unlock must still reach the tapped one.
        saveCustomCharacter(video = false)
        // The audio list, where the custom character inserted above comes before the built-in
        // ones.
        val activity = list(false)
        tap(activity, "Grandma")
        // The latest dialog is the one the tap on the ad-locked character opened; clicking its
        // header_footer_layout goes on to the rewarded ad.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.header_footer_layout).performClick()
        AppStart.idle(2)
        assertEquals("Grandma", text(activity, 2131362586))
        // The unlock is written into the shared AdFlags.dataList, so Grandma stays unlocked while
        // the app runs.
        assertFalse(AdFlags.dataList.first { it.name == "Grandma" }.is_ad)
    }

    @Test
    fun premiumLockedCharacterShowsThePremiumDialog() {
        // The video list, where Boss is the premium-locked character.
        val activity = list()
        tap(activity, "Boss")
        // The premium dialog opens and no call is placed: the list stays on screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(AppStart.shownScreen(activity) is FakeCallFragment)
    }

    @Test
    fun settingsOffRingSilentlyAndDeclineHangUpAndBackReturnToTheList() {
        val activity = list(false)
        val vibrator = activity.getSystemService(Vibrator::class.java)
        // Each round taps Police again and leaves the call a different way; after every round the
        // audio list has to be on screen.
        for (leave in listOf<(IncomingCallFragment) -> Unit>(
            { activity.findViewById<View>(2131361953).performClick() },
            { activity.findViewById<View>(2131361932).performClick(); AppStart.idle(1); activity.findViewById<View>(2131362110).performClick() },
            { activity.onBackPressedDispatcher.onBackPressed() }
        )) {
            tap(activity, "Police")
            val screen = call(activity)
            // No setting keys were switched on, so the call rings with neither vibration nor
            // sound.
            assertFalse(shadowOf(vibrator).isVibrating)
            assertFalse(screen.mediaPlayer!!.isPlaying)
            leave(screen)
            AppStart.idle(2)
            assertTrue(AppStart.shownScreen(activity) is FakeCallFragment)
            assertEquals("Fake Audio Call", text(activity, 2131362899))
        }
    }

    @Test
    fun endedCallOffersTheNextCallerAndPlacesIt() {
        // CAMERA is granted before the video list opens, so the call with Doctor runs with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = list()
        tap(activity, "Doctor")
        activity.findViewById<View>(2131361932).performClick()
        // Thirty-one seconds after the click the call is over and the screen offers the next
        // caller.
        AppStart.idle(31)
        // The text reads "Next Call: " followed by a name; it has to be one of the other built-in
        // characters, never Doctor.
        val next = text(activity, 2131362884).removePrefix("Next Call: ")
        assertTrue(next in listOf("Santa", "Police", "Grandma", "Boss"))
        // This view is visible once the call ends, and clicking it places the call with the
        // offered caller.
        assertEquals(View.VISIBLE, activity.findViewById<View>(2131362605).visibility)
        activity.findViewById<View>(2131362605).performClick()
        AppStart.idle(2)
        assertEquals(next, text(activity, 2131362586))
    }
}
