/*
 * Robolectric tests of the chat flow for a returning user. returningUser seeds the "PRE"
 * preferences, turns off ad fill and empties the AdFlags lists, so a launch lands on Home.
 * openChat then goes from Home through the chat list into the first character's chat. The tests
 * press views, advance with AppStart.idle, and read the result from fragment bindings, adapters
 * and arguments. tapTarget and the text helpers search the view trees recursively, because a row's
 * click listener and its texts sit on nested children rather than on the row itself. setUp runs
 * returningUser before every test, and clear removes the ad property afterwards.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CharacterAdapter
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharacterModelAds
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A returning user's device in a fresh process: saved keys set, no ads fill, the shared character list empty. */
internal fun returningUser(vararg keys: String) {
    // Set before the app launches so that ad loads in this test get no fill; ChatTest.clear
    // removes the property after each test.
    System.setProperty("ads.stub.noFill", "true")
    // The lists live in a singleton that lasts for the whole test JVM, so entries added by an
    // earlier test would otherwise still be there.
    AdFlags.dataList.clear()
    AdFlags.charactersList.clear()
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PRE", Context.MODE_PRIVATE).edit()
    // The four onboarding keys are always set to true; caller keys are appended, and a duplicate
    // only writes true again.
    for (key in listOf("privacyKey", "languageKey", "introKey", "firstTimeFlowKey") + keys) prefs.putBoolean(key, true)
    // commit writes synchronously, unlike apply, so the keys are stored before the caller launches
    // the activity.
    prefs.commit()
}

/** Launches and waits past the splash to Home. */
internal fun home(): FragmentActivity = AppStart.home()

/** Home → chat list → first (free) character's chat. */
internal fun openChat(activity: FragmentActivity = home()): Pair<FragmentActivity, MessageFragment> {
    activity.findViewById<View>(R.id.layoutMenuTwo).performClick()
    AppStart.idle(1)
    val list = AppStart.shownScreen(activity) as MessageCharactersFragment
    val grid = list.binding!!.recyclerView
    // A RecyclerView that has not been measured and laid out binds no rows, so
    // findViewHolderForAdapterPosition(0) would return null.
    grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
    // The !! fails the helper if row 0 has no view holder or no view with a click listener.
    tapTarget(grid.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
    AppStart.idle(1)
    return activity to AppStart.shownScreen(activity) as MessageFragment
}

/** The view in a row that listens for taps. */
internal fun tapTarget(v: View): View? = if (v.hasOnClickListeners()) v else
    (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tapTarget(g.getChildAt(it)) } }

/**
 * Every test starts from the returningUser state; openChat always ends in Santa's chat, because
 * the free character sits at position 0.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Before
    fun setUp() = returningUser()

    @After
    fun clear() {
        System.clearProperty("ads.stub.noFill")
    }

    /**
     * The layout height of 5000 is enough to bind every row of a short chat; texts come back in
     * row order, and a row that is not a ViewGroup adds nothing.
     */
    private fun texts(recycler: RecyclerView): List<String> {
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 5000)
        return (0 until recycler.childCount).flatMap { i ->
            val row = recycler.getChildAt(i)
            (if (row is android.view.ViewGroup) allTexts(row) else emptyList())
        }
    }

    /**
     * Depth-first: TextViews add their text, ViewGroups recurse into their children, and other
     * views add nothing.
     */
    private fun allTexts(group: android.view.ViewGroup): List<String> = (0 until group.childCount).flatMap { i ->
        when (val v = group.getChildAt(i)) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> allTexts(v)
            else -> emptyList()
        }
    }

    @Test
    fun sentLineShowsThenItsReplyASecondLater() {
        val (activity, chat) = openChat()
        val chatList = chat.binding!!.chatRecycler
        val lines = chat.binding!!.senderMessagesRecycler
        assertEquals("Santa", chat.binding!!.nameText.text.toString())
        // A new chat opens with exactly one received line, the second receive template.
        assertEquals(listOf(activity.getString(R.string.template_receive_msg_2)), texts(chatList))

        // The sender-lines recycler also needs a layout pass before it has bound rows to tap.
        lines.measure(0, 0); lines.layout(0, 0, 1080, 5000)
        // Position 1 is the second suggested line, so the sent text should be template_send_msg_2.
        tapTarget(lines.findViewHolderForAdapterPosition(1)!!.itemView)!!.performClick()
        // The sent line is checked after idle(0), and the reply is checked only after the
        // following idle(1). Together these assert that the reply is not already showing when the
        // sent line appears.
        AppStart.idle(0)
        val sent = activity.getString(R.string.template_send_msg_2)
        assertEquals(sent, texts(chatList).last())
        AppStart.idle(1)
        // This assertion fixes the pairing: sending the second send template brings back the
        // fourth receive template as the reply.
        assertEquals(activity.getString(R.string.template_receive_msg_4), texts(chatList).last())
    }

    @Test
    fun chatListShowsEachCharacterOnce() {
        val activity = home()
        activity.findViewById<View>(R.id.layoutMenuTwo).performClick()
        AppStart.idle(1)
        val list = AppStart.shownScreen(activity) as MessageCharactersFragment
        // The names come from the adapter's data rather than the screen, so a repeated character
        // appears here even if it is off screen. The cast requires every entry to be a
        // CharacterModelAds.
        val names = (list.binding!!.recyclerView.adapter as CharacterAdapter).characters.map { (it as CharacterModelAds).characterName }
        // Both the exact order and the count of five are asserted; a duplicate entry anywhere
        // fails this check.
        assertEquals(listOf("Santa", "Police", "Grandma", "Boss", "Doctor"), names)
    }

    @Test
    fun callButtonsOpenTheCallScreenWithTheCharacter() {
        // callButton must open the call screen with isVideo true, and sendButton with isVideo
        // false.
        for ((button, video) in listOf(R.id.callButton to true, R.id.sendButton to false)) {
            // Each pair gets its own launch through openChat, so the second button is pressed from
            // a fresh chat rather than from the first call screen.
            val (activity, chat) = openChat()
            chat.requireView().findViewById<View>(button).performClick()
            AppStart.idle(1)
            val call = AppStart.shownScreen(activity) as IncomingCallFragment
            // The character is passed to IncomingCallFragment in its arguments under the keys
            // "name" and "isVideo".
            assertEquals("Santa", call.requireArguments().getString("name"))
            assertEquals(video, call.requireArguments().getBoolean("isVideo"))
        }
    }
}
