/*
 * Robolectric tests of the Home screen for a returning user: each menu tile and the way back, the
 * premium card's links, the exit dialog with its ads, and a failed in-app update check.
 * freshProcess resets shared singletons and BillingHelper's query flag, then writes an empty
 * config, so every value keeps its default unless a test writes its own config before calling
 * home(). home() sets the onboarding keys plus any extra pairs, launches, idles, and asserts that
 * Home is shown. click and back idle after each action, so the next screen is in place before a
 * test checks it.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.BillingHelper
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Issue 6: the home screen's tiles, card links, exit dialog and in-app update check. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val tmp = TemporaryFolder()

    /** A new process starts with the app's singletons empty; in one test JVM they are not. */
    @Before
    fun freshProcess() {
        AppStart.freshProcess()
        // The flag is static, so a query marked as in progress by an earlier test in the JVM would
        // otherwise still count here.
        BillingHelper.isQueryInProgress = false
        // Each call writes a new file, so a test's own config later replaces this empty one.
        config(JSONObject())
    }

    @After
    fun clear() { System.clearProperty("remoteconfig.stub.file") }

    private fun config(chunk: JSONObject) = AppStart.config(tmp.newFile(), chunk)

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("PRE", Context.MODE_PRIVATE)

    /** A returning user (onboarding done) starts the app and waits past the splash. */
    private fun home(vararg saved: Pair<String, Boolean>): FragmentActivity {
        val edit = prefs().edit()
        (listOf("privacyKey", "languageKey", "introKey").map { it to true } + saved).forEach { edit.putBoolean(it.first, it.second) }
        edit.commit()
        val activity = AppStart.launch()
        AppStart.idle(12)
        assertTrue(AppStart.shownScreen(activity) is MainFragment)
        return activity
    }

    private fun click(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppStart.idle(2)
    }

    private fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2)
    }

    @Test
    fun eachMenuTileOpensItsScreen() {
        val activity = home()
        // Each triple gives a tile, the screen class it must open, and the callType argument that
        // screen must get; null means no such argument.
        val tiles = listOf(
            Triple(R.id.layoutMenuThree, FakeCallFragment::class, "Video"),
            Triple(R.id.layoutMenuOne, FakeCallFragment::class, "Audio"),
            Triple(R.id.layoutMenuTwo, MessageCharactersFragment::class, null),
            Triple(R.id.layoutMenuFour, SettingsFragment::class, null),
            Triple(R.id.ivMenuIcon, SettingsFragment::class, null),
        )
        for ((tile, screen, callType) in tiles) {
            click(activity, tile)
            val shown = AppStart.shownScreen(activity)!!
            // Comparing KClass values requires that exact class; a subclass fails.
            assertEquals(screen, shown::class)
            // The safe call lets missing arguments and a missing key both count as null.
            assertEquals(callType, shown.arguments?.getString("callType"))
            // Each tile returns to Home before the next one is pressed.
            back(activity)
            assertTrue(AppStart.shownScreen(activity) is MainFragment)
        }
    }

    @Test
    fun cardLinksOpenPrivacyTermsAndTheStoreSubscriptions() {
        // showPremiumTop set to 1 turns on the premium card.
        config(JSONObject().put("homePremiumKeys", JSONObject().put("showPremiumTop", 1)))
        val activity = home()
        // The remote config arrives after Home's first view: the card shows on the next visit
        click(activity, R.id.layoutMenuFour)
        back(activity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.premiumCardFive).visibility)
        // Each click is followed at once by nextStartedActivity, so the intents are collected in
        // click order.
        val opened = listOf(R.id.tvPrivacyFive, R.id.tvTermsFive, R.id.tvExtraLinkFive).map {
            click(activity, it)
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf("https://example.com/privacy", "https://example.com/terms",
            "https://play.google.com/store/account/subscriptions"), opened.map { it.dataString })
        assertTrue(opened.all { it.action == Intent.ACTION_VIEW })
        // The subscriptions link is limited to the com.android.vending package; the other two
        // links carry no package check.
        assertEquals("com.android.vending", opened[2].`package`)
    }

    @Test
    fun backShowsTheExitDialogWithItsAdsAndExitFinishes() {
        // Both the top banner and the bottom native ad of the exit dialog are turned on.
        config(JSONObject().put("exitDialogAds", JSONObject().put("exitDialogTopBannerAd", 1).put("exitDialogBottomNativeAd", 1)))
        val activity = home()
        back(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val left = dialog.findViewById<View>(R.id.includeLeft)
        val right = dialog.findViewById<View>(R.id.includeRight)
        // The left slot gets one banner child; on the right, the native view shows and the banner
        // slot is gone.
        assertEquals(1, left.findViewById<ViewGroup>(R.id.frameBannerAds).childCount)
        assertEquals(View.VISIBLE, right.findViewById<View>(R.id.includeNative).visibility)
        assertEquals(View.GONE, right.findViewById<View>(R.id.includeBanner).visibility)

        // btnStart closes the dialog and keeps the app running.
        dialog.findViewById<View>(R.id.btnStart).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        back(activity)
        val again = ShadowDialog.getLatestDialog()
        // Each back press on Home builds a new dialog instead of showing the old one again.
        assertNotSame(dialog, again)
        again.findViewById<View>(R.id.tvRepeatCount).performClick()
        // tvRepeatCount is the action that finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedUpdateCheckRecordsFromInAppUpdateKeyFalse() {
        // Under the test host there is no Play Store: the real update manager's check fails
        home("fromInAppUpdateKey" to true)
        // This polls up to 20 times, sleeping 50 ms and idling on each pass while the key is still
        // true, so it waits about one second at most. A missing key reads as true, so the loop
        // keeps waiting until the key is stored as false.
        repeat(20) { if (prefs().getBoolean("fromInAppUpdateKey", true)) { Thread.sleep(50); AppStart.idle(1) } }
        assertFalse(prefs().getBoolean("fromInAppUpdateKey", true))
        // ShadowLog keeps the app's log lines, so the failure path is also proved by a "Failure
        // Listener" message under the inAppUpdateLogs tag.
        assertTrue(ShadowLog.getLogsForTag("inAppUpdateLogs").any { it.msg.contains("Failure Listener") })
    }
}
