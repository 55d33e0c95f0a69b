/*
 * Drives the running app through a returning user's Home screen to check each ad placement: the
 * banner slot, the counted interstitial and its cool-down, the rewarded ad before a locked call,
 * the app-open ad on return from the background, the native slot on the privacy screen, and what
 * happens when no ad fills. Each test writes its own config chunk into a temporary file before
 * home() starts the activity, and the setup and teardown reset the static ad state and the system
 * properties that would otherwise carry over between tests.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.InterstitialAdManager
import app.ads.RewardAds
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.PrivacyPolicy
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import common.IncludeBinding
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Issue 4: banner, counted interstitial, rewarded, app-open on return and no-fill, through the running app. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Holds the per-test config files that config() writes; each test gets new files.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var controller: ActivityController<MainActivity>

    /** A new process starts with the ad singletons and the process lifecycle fresh; in one test JVM they are not. */
    @Before
    fun freshProcess() {
        // These fields are static state in the ad manager. Zeroing them makes every test count
        // impressions from 0, and timerFinished true means no cool-down carries over from the
        // previous test.
        InterstitialAdManager.apply {
            interstitialAd = null; isAdShown = false; adCount = 0; isRequestBlocked = false
            isLoading = false; impressionCount = 0; timerFinished = true
        }
        RewardAds.isShowing = false
        AdFlags.appOpenAllowed = true
        // Moving the process lifecycle to ON_STOP first lets the app's next start be seen as a
        // fresh return to the foreground.
        val owner = ProcessLifecycleOwner.get()
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // The private counters are set by name through reflection, so a renamed field in the
        // lifecycle library makes getDeclaredField throw NoSuchFieldException and fails every test
        // here.
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        // What the manifest's androidx.startup provider does at a device's start; Robolectric creates providers lazily.
        ProcessLifecycleOwner::class.java.getDeclaredMethod("init", Context::class.java)
            .apply { isAccessible = true }.invoke(null, RuntimeEnvironment.getApplication())
    }

    /**
     * Both properties are read process-wide, so leaving them set would change how the next test's
     * config and ad loads behave.
     */
    @After
    fun clear() {
        System.clearProperty("remoteconfig.stub.file")
        System.clearProperty("ads.stub.noFill")
    }

    /**
     * Each pair becomes one named group inside the chunk, for example "homeScreenAds" mapped to
     * {"homeTopBannerAd": 1}.
     */
    private fun config(vararg groups: Pair<String, JSONObject>) {
        val chunk = JSONObject()
        groups.forEach { chunk.put(it.first, it.second) }
        AppStart.config(tmp.newFile(), chunk)
    }

    /** A returning user's start from the launcher intent, kept as a controller so the app can go to the background. */
    private fun home(): FragmentActivity {
        // The three onboarding keys are set before launch so the app skips onboarding and goes
        // from the splash to Home.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("PRE", Context.MODE_PRIVATE).edit()
            .putBoolean("privacyKey", true).putBoolean("languageKey", true).putBoolean("introKey", true).commit()
        AppStart.online()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Twelve seconds of main-looper time is enough here to get past the splash; the assertion
        // fails the test early if Home did not come up.
        AppStart.idle(12)
        assertTrue(AppStart.shownScreen(controller.get()) is MainFragment)
        return controller.get()
    }

    private fun videoList(activity: FragmentActivity): FakeCallFragment {
        // layoutMenuThree on Home opens the video character list.
        activity.findViewById<View>(R.id.layoutMenuThree).performClick()
        AppStart.idle(3)
        return AppStart.shownScreen(activity) as FakeCallFragment
    }

    private fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(4)
    }

    /**
     * Depth-first search that includes the view itself, so calling it on a row that is itself a
     * TextView still returns that row.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Only rows currently laid out in the RecyclerView are searched, so the character has to be on
     * screen; first throws when no row's text matches.
     */
    private fun tapCharacter(list: FakeCallFragment, name: String) {
        val row = (0 until list.binding!!.recyclerView.childCount).map { list.binding!!.recyclerView.getChildAt(it) }
            .first { row -> views(row, TextView::class.java).any { it.text.toString() == name } }
        row.performClick()
    }

    @Test
    fun homeBannerSlotFillsFromConfig() {
        config("homeScreenAds" to JSONObject().put("homeTopBannerAd", 1))
        val activity = home()
        // The fetch on the first Home view applies the value; Home's next view shows the slot.
        videoList(activity)
        back(activity)
        val home = AppStart.shownScreen(activity) as MainFragment
        // single() also checks that Home holds exactly one AdView.
        val banner = views(home.requireView(), AdView::class.java).single()
        assertEquals(View.VISIBLE, (banner.parent as View).visibility)
    }

    @Test
    fun countedInterstitialShowsOnSecondNavigationThenCoolsDown() {
        val activity = home()
        videoList(activity)
        assertEquals(0, InterstitialAdManager.impressionCount)
        back(activity)
        assertTrue(AppStart.shownScreen(activity) is MainFragment)
        assertEquals(1, InterstitialAdManager.impressionCount)
        assertFalse(InterstitialAdManager.isAdShown)
        // Within the cool-down (interstitialAdTimer, 10 s by default) navigations are not counted.
        videoList(activity)
        back(activity)
        assertTrue(AppStart.shownScreen(activity) is MainFragment)
        assertEquals(1, InterstitialAdManager.impressionCount)
    }

    @Test
    fun adLockedCharacterOpensTheCallAfterTheRewardedAd() {
        // With showRewardAdDialog at 0 the tap is followed by no dialog click here, unlike the
        // locked-character test in CallsTest.
        config("rewardAdKeys" to JSONObject().put("showRewardAdDialog", 0))
        val list = videoList(home())
        tapCharacter(list, "Grandma")
        AppStart.idle(5)
        val call = AppStart.shownScreen(list.requireActivity())
        assertTrue(call is IncomingCallFragment)
        assertEquals("Grandma", call!!.requireArguments().getString("name"))
        // The rewarded ad's loading dialog has to be dismissed once the call screen is shown.
        assertFalse(RewardAds.loadingDialog!!.isShowing)
    }

    @Test
    fun appOpenAdShowsOnReturnToTheApp() {
        config("appOpenKeys" to JSONObject().put("appOpenOnSpotLoad", 1))
        val activity = home()
        val manager = (activity.application as AppApplicationClass).appOpenAd
        // Pausing and stopping the same controller sends the whole process to the background;
        // starting and resuming it is the user's return that triggers the app-open ad.
        controller.pause().stop()
        AppStart.idle(2)
        controller.start().resume()
        AppStart.idle(3)
        // The on-the-spot loading dialog showed while the ad ran, and the ad's close dismissed it.
        val loading = manager.loadingDialog!!
        assertTrue(ShadowDialog.getShownDialogs().contains(loading))
        assertFalse(loading.isShowing)
        assertFalse(manager.isShowingAd)
        // The shown ad is used up and the next one is loaded.
        assertNotNull(manager.ad)
        assertTrue(AppStart.shownScreen(activity) is MainFragment)
    }

    @Test
    fun privacyNativeSlotShowsTheAdItLoads() {
        config("privacyScreenAds" to JSONObject().put("privacyTopNativeAd", 1))
        val activity = home()
        activity.findViewById<View>(R.id.layoutMenuFour).performClick()
        AppStart.idle(2)
        activity.findViewById<View>(R.id.rowThree).performClick()
        AppStart.idle(3)
        assertTrue(AppStart.shownScreen(activity) is PrivacyPolicy)
        // The slot is an include inside the privacy screen, so it is bound from its root id to
        // reach the nested native-ad layout.
        val slot = IncludeBinding.bind(activity.findViewById(R.id.adSlotTop)).nativeAd
        assertEquals(View.VISIBLE, slot.rootLayout.visibility)
        assertTrue(slot.frameNativeAds.getChildAt(0) is NativeAdView)
    }

    @Test
    fun noFillLeavesSlotsEmptyAndTheAppGoesOn() {
        // Set before home() so that every ad request made during the test sees it.
        System.setProperty("ads.stub.noFill", "true")
        config("fakeVideoCharacterScreenAds" to JSONObject().put("fakeVideoCharactersTopBannerAd", 1))
        val activity = home()
        val list = videoList(activity)
        // With no fill the banner's container is GONE rather than left as an empty space.
        assertEquals(View.GONE, list.binding!!.adContainer.includeBanner.rootLayout.visibility)
        back(activity)
        // An interstitial that never loaded is not counted as an impression on the way back.
        assertEquals(0, InterstitialAdManager.impressionCount)
        tapCharacter(videoList(activity), "Santa")
        AppStart.idle(3)
        assertTrue(AppStart.shownScreen(activity) is IncomingCallFragment)
        // The call still opens and no loading or ad dialog is left on screen.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
