/*
 * Checks the simulated call card on Home, which the config turns on in setup, with vibration
 * switched on as a saved setting. After its delay the card shows a caller from the built-in names
 * and vibrates. Accepting it opens the call screen already answered. Declining it hides the card
 * and is followed by a second call card and then a message card that opens the chat. The last test
 * shows that leaving Home stops the cycle. The counters reset in setup and the static flag cleared
 * in teardown keep each test starting from the first call of the cycle.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.os.Vibrator
import android.view.View
import app.binding.MediaItemBinding
import app.callalert.CallScreenUtils
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.callNotificationLayout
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

@RunWith(RobolectricTestRunner::class)
class CallCardTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * The built-in characters a card may show; the shown title has to be one of them.
     */
    private val names = listOf("Santa", "Police", "Grandma", "Boss", "Doctor")
    /**
     * A getter, so each read takes the shadow of the current application's vibrator.
     */
    private val vibrator get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))

    @Before
    fun setUp() {
        // vibration_key is switched on so the card's vibration can be checked through the shadow
        // vibrator.
        returningUser("vibration_key")
        // a fresh process: the card cycle starts with a call
        CallScreenUtils.counter = 0
        CallScreenUtils.shownFlag = false
        // the card is off by default; the remote config turns it on for Home
        AppStart.config(folder.newFile(), JSONObject().put("callMessageNotificationKeys", JSONObject().put("showNotificationOnHome", 1)))
    }

    @After
    fun clear() {
        System.clearProperty("ads.stub.noFill")
        System.clearProperty("remoteconfig.stub.file")
        // The config wrote this value into a static field, which would otherwise keep the card on
        // for later tests.
        AdConfig.showNotificationOnHome = 0
    }

    /**
     * The card is part of Home's binding, so this cast fails when another screen is shown.
     */
    private fun card(activity: androidx.fragment.app.FragmentActivity): MediaItemBinding =
        (AppStart.shownScreen(activity) as MainFragment).binding!!.callNotificationLayout

    @Test
    fun callCardAppearsOnHomeAfterItsDelayAndAcceptingOpensTheAnsweredCall() {
        val activity = home()
        val card = card(activity)
        // Before the delay the card counts as not shown if it is either hidden or fully
        // transparent.
        assertTrue(card.root.visibility != View.VISIBLE || card.root.alpha == 0f)
        // Eleven seconds is past the card's delay in this setup; the card, its call content and
        // the vibration are then all active.
        AppStart.idle(11)
        assertEquals(View.VISIBLE, card.root.visibility)
        assertEquals(View.VISIBLE, card.contentLayout.visibility)
        val name = card.titleText.text.toString()
        // The name is also the assertion message, so a failure reports the unexpected title.
        assertTrue(name, name in names)
        assertTrue(vibrator.isVibrating)

        // leftIcon accepts the call: the call screen receives the card's name with
        // fromNotification true and starts answered.
        card.leftIcon.performClick()
        AppStart.idle(1)
        val call = AppStart.shownScreen(activity) as IncomingCallFragment
        assertEquals(name, call.requireArguments().getString("name"))
        assertTrue(call.requireArguments().getBoolean("fromNotification"))
        assertTrue(call.isAnswered)
    }

    @Test
    fun twoCallCardsThenAMessageCardThatOpensTheChat() {
        val activity = home()
        val card = card(activity)
        // Timeline from Home: the first card at 11 s is declined, the next call card's content is
        // visible after 17 s more, and after 18 s more the footer replaces the content as the
        // message card.
        AppStart.idle(11)
        // declining hides the first call card and stops the vibration
        card.rightIcon.performClick()
        AppStart.idle(1)
        assertEquals(View.GONE, card.root.visibility)
        assertFalse(vibrator.isVibrating)
        AppStart.idle(17)
        assertEquals(View.VISIBLE, card.contentLayout.visibility)
        // The message card shows the sender's name in subtitleText, which the chat screen has to
        // repeat.
        AppStart.idle(18)
        assertEquals(View.VISIBLE, card.footerLayout.visibility)
        assertEquals(View.GONE, card.contentLayout.visibility)
        val name = card.subtitleText.text.toString()

        // A tap on the card's root, not on an icon, opens the chat.
        card.root.performClick()
        AppStart.idle(1)
        val chat = AppStart.shownScreen(activity) as MessageFragment
        assertEquals(name, chat.binding!!.nameText.text.toString())
    }

    @Test
    fun loopStopsWhenHomeGoes() {
        val activity = home()
        AppStart.idle(11)
        assertTrue(vibrator.isVibrating)
        // ivMenuIcon leads from Home to Settings, which ends Home and with it the card cycle.
        activity.findViewById<View>(R.id.ivMenuIcon).performClick()
        AppStart.idle(1)
        assertTrue(AppStart.shownScreen(activity) is SettingsFragment)
        assertFalse(vibrator.isVibrating)
        // Forty more seconds of idling covers more than one full cycle, so a timer left running
        // would have started the vibration again.
        AppStart.idle(40)
        assertFalse(vibrator.isVibrating)
    }
}
