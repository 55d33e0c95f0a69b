/*
 * Robolectric tests showing that config values written as JSON to a temporary file change the ads
 * and colours on Home and in the video list, and that losing the network shows the no-internet
 * dialog. A test that needs values writes them with AppStart.config before launching. The local
 * home() marks the device online first. videoList opens the video tile and waits for its list to
 * fill, and adViews collects every AdView under a view. clear removes the remoteconfig.stub.file
 * property after each test, so a later test falls back to the defaults.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.google.android.gms.ads.AdView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 3: remote values through the app's own fetch on Home, and the no-internet dialog. */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    /**
     * TemporaryFolder gives each test a new directory and deletes it afterwards, so a config file
     * never outlives its test.
     */
    @get:Rule val tmp = TemporaryFolder()

    @After
    fun clear() = System.clearProperty("remoteconfig.stub.file").let { }

    private fun home(): FragmentActivity {
        // Called before launch, because the lost-connection test needs an active network that its
        // callbacks can lose.
        AppStart.online()
        return AppStart.home()
    }

    private fun videoList(activity: FragmentActivity): FakeCallFragment {
        activity.findViewById<View>(R.id.layoutMenuThree).performClick()
        AppStart.idle(3)
        val list = AppStart.shownScreen(activity) as FakeCallFragment
        // The wait ends only once the adapter holds at least two items; null counts as zero.
        AppStart.waitUntil { (list.binding!!.recyclerView.adapter?.itemCount ?: 0) > 1 }
        return list
    }

    /**
     * This collects every AdView in the subtree, depth-first.
     */
    private fun adViews(view: View): List<AdView> = when (view) {
        is AdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun configFileValueChangesTheVideoList() {
        // A partial config: one key of one group; every other value keeps its default.
        AppStart.config(tmp.newFile(), JSONObject().put("fakeVideoCharacterScreenAds", JSONObject().put("fakeVideoCharactersTopBannerAd", 1)))
        val list = videoList(home())
        val slot = list.binding!!.adContainer.includeBanner
        // Setting fakeVideoCharactersTopBannerAd to 1 shows the top banner slot and puts an AdView
        // as its first child.
        assertEquals(View.VISIBLE, slot.rootLayout.visibility)
        assertTrue(slot.frameBannerAds.getChildAt(0) is AdView)
    }

    @Test
    fun malformedTextColourKeepsTheDefault() {
        // "#12" is not a valid colour string, so premiumFirstTextColor has to fall back to its
        // default.
        AppStart.config(tmp.newFile(), JSONObject().put("homePremiumKeys", JSONObject().put("premiumFirstTextColor", "#12")))
        val activity = home()
        // The fetch on the first Home view applies the value; Home's next view reads it.
        videoList(activity)
        // Going back from the video list returns to Home, which builds a new view that reads the
        // applied config.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(3)
        assertTrue(AppStart.shownScreen(activity) is MainFragment)
        // The default for that text colour is R.color.linkcolor, checked on tvPrivacyFive.
        assertEquals(activity.getColor(R.color.linkcolor), activity.findViewById<TextView>(R.id.tvPrivacyFive).currentTextColor)
    }

    @Test
    fun noConfigFileKeepsTheDefaults() {
        val list = videoList(home())
        // With no config file, no AdView appears anywhere under the video list's view, yet the
        // list still has items.
        assertTrue(adViews(list.requireView()).isEmpty())
        assertTrue(list.binding!!.recyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun lostConnectionShowsDialogAndOkOpensSettings() {
        AppStart.online()
        val activity = AppStart.launch() as MainActivity
        AppStart.idle(1)
        assertFalse(activity.noInternetDialog.isShowing)
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        // The !! needs an active network, which AppStart.online in this test provides.
        val network = manager.activeNetwork!!
        // Robolectric's ConnectivityManager shadow holds the registered callbacks; each one is
        // told that the current network is lost.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        AppStart.idle(1)
        assertTrue(activity.noInternetDialog.isShowing)
        activity.noInternetDialog.findViewById<View>(R.id.btnOk).performClick()
        // OK must start the wireless settings screen and dismiss the dialog.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(activity.noInternetDialog.isShowing)
    }
}
