/*
 * Robolectric tests of the first-run path from the splash through language, privacy and intro to
 * Home, and of the "PRE" keys each step saves. passSplash waits out the splash and presses
 * continue if it is showing; click then presses buttons on the fragment currently shown and idles,
 * so the next screen can be checked. Returning-user states are made by writing keys before launch
 * with this class's own returningUser. Dexter's static request and the application locales both
 * outlive a test in the shared JVM, so freshProcess clears the first before each test and reset
 * clears the second after it.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elnovik.fakecall.fakechat.prankcall.fragments.AppIntroScreen
import com.elnovik.fakecall.fakechat.prankcall.fragments.LanguageFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.PrivacyPolicy
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read calls getSharedPreferences again instead of keeping one instance
     * from construction.
     */
    private val prefs get() = context.getSharedPreferences("PRE", Context.MODE_PRIVATE)

    @Before
    fun freshProcess() {
        // Dexter keeps its request in a static; a request left open by an earlier test (the system
        // never answers here) would turn this run's prompt away.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun reset() {
        // An empty locale list brings back the default locale, so the "es" chosen in one test does
        // not carry into later ones.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /**
     * The !! fails at once if no screen is shown.
     */
    private fun screen(activity: FragmentActivity) = AppStart.shownScreen(activity)!!

    private fun click(activity: FragmentActivity, id: Int) {
        // The id is looked up only inside the shown fragment's view, not the whole activity.
        screen(activity).requireView().findViewById<View>(id).performClick()
        AppStart.idle(1)
    }

    /** Lets the splash run out and taps its continue button when it shows one. */
    private fun passSplash(activity: FragmentActivity) {
        AppStart.idle(11)
        val shown = screen(activity)
        // If the splash has already moved on by itself, there is nothing to press.
        if (shown is SplashFragment) {
            val button = shown.requireView().findViewById<View>(R.id.continueBut)
            // The continue button is pressed only when it is visible, because the splash does not
            // always show it.
            if (button.visibility == View.VISIBLE) click(activity, R.id.continueBut)
        }
    }

    @Test
    fun firstRunWalksLanguagePrivacyIntroToHomeAndSecondStartGoesHome() {
        val activity = AppStart.launch()
        assertTrue(screen(activity) is SplashFragment)
        passSplash(activity)
        assertTrue(screen(activity) is LanguageFragment)
        click(activity, R.id.btnApply)
        assertTrue(screen(activity) is PrivacyPolicy)
        click(activity, R.id.btnContinue)
        assertTrue(screen(activity) is AppIntroScreen)
        // Three presses of next on the intro must reach Home.
        click(activity, R.id.nextButton)
        click(activity, R.id.nextButton)
        click(activity, R.id.nextButton)
        assertTrue(screen(activity) is MainFragment)
        // Each key is passed as the assertion message, so a failure names the key that was not
        // saved.
        for (key in listOf("languageKey", "privacyKey", "introKey")) assertTrue(key, prefs.getBoolean(key, false))

        // The preferences survive the second launch in the same JVM, so the splash goes straight
        // to Home.
        val again = AppStart.launch()
        passSplash(again)
        assertTrue(screen(again) is MainFragment)
    }

    @Test
    fun chosenLanguageIsSavedAndAppliedAtNextStart() {
        val activity = AppStart.launch()
        passSplash(activity)
        val list = screen(activity).requireView().findViewById<RecyclerView>(R.id.languageRecycler)
        // Position 1 in the language list is the one saved as "es", as the next assertion shows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        click(activity, R.id.btnApply)
        assertEquals("es", prefs.getString("language_pref_key", ""))
        // The choice is both stored under language_pref_key and applied through AppCompatDelegate.
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // After applying a language on the first run, the splash shows again.
        assertTrue(screen(activity) is SplashFragment)

        // Next start: a new process holds no locale until the Application reads the saved one.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        (context as AppApplicationClass).onCreate()
        AppStart.launch()
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    /**
     * This member takes precedence over the top-level returningUser in this class; it sets only
     * the keys given and does not touch the ad property or the AdFlags lists.
     */
    private fun returningUser(vararg keys: String) =
        prefs.edit().apply { keys.forEach { putBoolean(it, true) } }.commit()

    @Test
    fun acceptedPrivacyIsNotShownAgainAndSkipLeavesIntroForHome() {
        // With language and privacy already saved, the splash leads straight to the intro.
        returningUser("languageKey", "privacyKey")
        val activity = AppStart.launch()
        passSplash(activity)
        val intro = screen(activity) as AppIntroScreen
        val title = intro.requireView().findViewById<TextView>(R.id.title)
        click(activity, R.id.nextButton)
        assertEquals(1, intro.requireView().findViewById<ViewPager2>(R.id.pager).currentItem)
        // The second intro page shows app_name_2_name as its title.
        assertEquals(activity.getString(R.string.app_name_2_name), title.text.toString())
        // Skip goes to Home at once and saves introKey, just as finishing the pages does.
        click(activity, R.id.skipButton)
        assertTrue(screen(activity) is MainFragment)
        assertTrue(prefs.getBoolean("introKey", false))
    }

    @Test
    fun backOnLanguageAndPrivacyGoesOnAndSavesTheStepAndPolicyLinkOpens() {
        returningUser("introKey")
        val activity = AppStart.launch()
        passSplash(activity)
        // Back on the language screen moves on to privacy rather than leaving, and saves
        // languageKey as though the step were done.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1)
        assertTrue(screen(activity) is PrivacyPolicy)
        assertTrue(prefs.getBoolean("languageKey", false))
        // The policy words in the terms text open the bundled policy page.
        val terms = screen(activity).requireView().findViewById<TextView>(R.id.termsText)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The link opens app.R.string.privacy_url with ACTION_VIEW.
        assertEquals(activity.getString(app.R.string.privacy_url), browser.dataString)
        // Back on privacy moves on and saves privacyKey; because introKey is set, it lands on
        // Home.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1)
        assertTrue(screen(activity) is MainFragment)
        assertTrue(prefs.getBoolean("privacyKey", false))
    }

    @Test
    fun languageOpenedFromSettingsReturnsThere() {
        returningUser("languageKey", "privacyKey", "introKey")
        val activity = AppStart.launch()
        passSplash(activity)
        click(activity, R.id.layoutMenuFour)
        // The settings fragment instance is kept, so it can be compared by identity after the
        // language screen closes.
        val settings = screen(activity)
        click(activity, R.id.rowOne)
        assertTrue(screen(activity) is LanguageFragment)
        click(activity, R.id.btnApply)
        // Apply returns to that same settings instance instead of moving on to privacy.
        assertTrue(screen(activity) === settings)
    }

    @Test
    fun permanentlyDeniedNotificationsOfferTheAppSettings() {
        returningUser("languageKey", "privacyKey", "introKey")
        val activity = AppStart.launch()
        passSplash(activity)
        assertTrue(screen(activity) is MainFragment)
        // Dexter asks through its own activity; the user denies and the system shows no rationale.
        val ask = shadowOf(activity).nextStartedActivity
        // Dexter asks for the permission by starting its own DexterActivity with the request
        // intent.
        assertEquals(DexterActivity::class.java.name, ask.component!!.className)
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, ask).setup().get()
        val permission = arrayOf("android.permission.POST_NOTIFICATIONS")
        // The denial is sent straight into Dexter's activity.
        dexter.onRequestPermissionsResult(42, permission, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppStart.idle(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's settings button must open this app's details page, addressed as a package:
        // URI, and close the dialog.
        dialog.findViewById<View>(R.id.settingsBtnClick2).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
        assertFalse(dialog.isShowing)
    }
}
