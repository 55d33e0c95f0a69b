/*
 * Checks the Settings screen under Robolectric, each test starting as a returning user and
 * reaching Settings through Home's menu icon. One test clicks the three switches on and then off,
 * checking the key saved in the "PRE" preferences and the message on screen after each click, then
 * starts a call to see that the call screen blinks the torch, vibrates and plays no ringtone. The
 * others check where the rating dialog sends a 3 and a 3.5 rating, and which screen each row
 * opens.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.LanguageFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.PremiumScreen
import com.elnovik.fakecall.fakechat.prankcall.fragments.PrivacyPolicy
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = returningUser()

    @After
    fun clear() {
        System.clearProperty("ads.stub.noFill")
    }

    /**
     * Fails with a ClassCastException if the menu icon leads anywhere but SettingsFragment.
     */
    private fun openSettings(activity: FragmentActivity): SettingsFragment {
        activity.findViewById<View>(R.id.ivMenuIcon).performClick()
        AppStart.idle(1)
        return AppStart.shownScreen(activity) as SettingsFragment
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; partial matches and
     * views without text count as false.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun eachToggleSavesItsKeyAndTheCallScreenHonoursIt() {
        // A camera "0" that reports a flash lets the app's flashlight run and lets the test read
        // that camera's torch mode later.
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", flash)
        val activity = home()
        val settings = openSettings(activity)
        val prefs = app.getSharedPreferences("PRE", Context.MODE_PRIVATE)
        // Each entry: the switch, the preference key it saves, and the start of the string
        // resource name of the message it shows.
        val toggles = listOf(
            Triple(R.id.flashlightSwitch, "flashlight_key", "flashlight_is_now_"),
            Triple(R.id.soundSwitch, "sound_key", "ringtone_is_now_"),
            Triple(R.id.vibrationSwitch, "vibration_key", "vibration_is_now_"),
        )
        // The first pass turns each switch on, the second turns it off, in list order.
        for (on in listOf(true, false)) for ((id, key, message) in toggles) {
            settings.requireView().findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Reading with default !on makes a key that was never written fail instead of passing
            // by default.
            assertEquals(key, on, prefs.getBoolean(key, !on))
            // The flashlight's first pass gives "flashlight_is_now_enabled", looked up by name; an
            // unknown name gives id 0 and getString throws.
            val name = message + if (on) "enabled" else "disabled"
            assertTrue(name, shows(activity.window.decorView, app.getString(app.resources.getIdentifier(name, "string", app.packageName))))
        }
        // flashlight and vibration on again; the ringtone stays off
        settings.requireView().findViewById<View>(R.id.flashlightSwitch).performClick()
        settings.requireView().findViewById<View>(R.id.vibrationSwitch).performClick()

        activity.findViewById<View>(R.id.ivBack).performClick()
        AppStart.idle(1)
        val (_, chat) = openChat(activity)
        chat.requireView().findViewById<View>(R.id.callButton).performClick()
        val call = AppStart.shownScreen(activity) as IncomingCallFragment
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        // Ten torch samples, one per 100 ms of main-looper time.
        val torch = (1..10).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cameras.getTorchMode("0") == true }
        // The torch must be seen both on and off, that is blinking rather than steady; the sample
        // list is the failure message.
        assertTrue(torch.toString(), torch.any { it } && !torch.all { it })
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // Passes whether no player was made or it is not playing, since the ringtone was left off.
        assertTrue(call.mediaPlayer?.isPlaying != true)
    }

    @Test
    fun ratingSendsALowRatingByMailAndAHighOneToTheStore() {
        val activity = home()
        val settings = openSettings(activity)
        // 3 and 3.5 sit on either side of the split: below 3.5 goes to mail, 3.5 to the store.
        for (rating in listOf(3f, 3.5f)) {
            settings.requireView().findViewById<View>(R.id.rowFour).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // Setting the rating in code is enough to act, and the dialog must already be closed
            // after it.
            dialog.findViewById<RatingBar>(R.id.rating_bar).rating = rating
            assertFalse(dialog.isShowing)
            val started = shadowOf(activity).nextStartedActivity
            if (rating < 3.5f) {
                // A chooser around a send intent fixed to the Gmail package; the body prints the
                // Float rating, so 3f reads "Rating: 3.0".
                assertEquals(Intent.ACTION_CHOOSER, started.action)
                val mail = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(Intent.ACTION_SEND, mail.action)
                assertEquals("com.google.android.gm", mail.`package`)
                assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
                assertEquals("Rating: 3.0", mail.getStringExtra(Intent.EXTRA_TEXT))
            } else {
                assertEquals(Intent.ACTION_VIEW, started.action)
                assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", started.dataString)
            }
        }
    }

    @Test
    fun eachRowOpensWhatItNames() {
        val activity = home()
        var settings = openSettings(activity)
        val labels = listOf(R.id.rowOne, R.id.rowTwo, R.id.rowThree, R.id.rowFour, R.id.rowFive)
            .map { settings.requireView().findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Language", "Premium", "Privacy policy", "Rate us", "Help"), labels)

        settings.requireView().findViewById<View>(R.id.rowOne).performClick()
        AppStart.idle(1)
        assertTrue(AppStart.shownScreen(activity) is LanguageFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1)
        // Read again after going back, since the earlier reference may no longer be the fragment
        // shown.
        settings = AppStart.shownScreen(activity) as SettingsFragment

        // help, the back button and the back press all lead home
        for (leave in listOf<(SettingsFragment) -> Unit>(
            { it.requireView().findViewById<View>(R.id.rowFive).performClick() },
            { it.requireView().findViewById<View>(R.id.ivBack).performClick() },
            { activity.onBackPressedDispatcher.onBackPressed() },
        )) {
            leave(settings)
            AppStart.idle(1)
            assertTrue(AppStart.shownScreen(activity) is MainFragment)
            settings = openSettings(activity)
        }

        settings.requireView().findViewById<View>(R.id.rowThree).performClick()
        AppStart.idle(1)
        assertTrue(AppStart.shownScreen(activity) is PrivacyPolicy)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1)
        settings = openSettings(activity)
        settings.requireView().findViewById<View>(R.id.rowTwo).performClick()
        AppStart.idle(1)
        assertTrue(AppStart.shownScreen(activity) is PremiumScreen)
    }
}
