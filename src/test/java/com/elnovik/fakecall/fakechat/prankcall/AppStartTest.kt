/*
 * Starts the app from its manifest launch intent and checks that MainActivity opens showing the
 * splash screen first.
 */
package com.elnovik.fakecall.fakechat.prankcall

import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startFromManifestShowsSplash() {
        val activity = AppStart.launch()
        assertTrue(activity is MainActivity)
        // shownScreen idles the main looper first, so pending navigation has run before the screen
        // is read.
        assertTrue(AppStart.shownScreen(activity) is SplashFragment)
    }
}
