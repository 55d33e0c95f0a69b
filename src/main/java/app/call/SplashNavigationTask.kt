/*
 * After a 200 ms pause, sends the splash screen to the first unmet setup step, checked in a fixed
 * order: language, privacy policy, intro, then main. Each step is taken only when its AdConfig
 * flag is 1 and its state is false; for example, splashAdEnabled 1 with languageSelected true
 * falls through to the privacy check.
 */
package app.call

import android.os.Bundle
import app.json.AdConfig
import app.navigation.NavigationHelper
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment
import kotlinx.coroutines.delay

suspend fun SplashFragment.splashNavigationTask(bundle: Bundle) {
    delay(200L)
    // Nothing happens if the fragment lost its view during the delay, and navigation errors below
    // are swallowed.
    if (isAdded && view != null) {
        try {
            if (AdConfig.splashAdEnabled == 1 && !languageSelected) {
                    // Only the language route adds isFromSplash to the caller's bundle.
                    bundle.putBoolean("isFromSplash", true)
                    NavigationHelper.navController(this)
                        .navigate(R.id.languageFragment, bundle)
                } else if (AdConfig.rewardFlagEnabled == 1 && !privacyAccepted) {
                    NavigationHelper.navController(this)
                        .navigate(R.id.privacyPolicyFragment)
                } else if (AdConfig.premiumFlagEnabled == 1 && !introShown) {
                    NavigationHelper.navController(this)
                        .navigate(R.id.introFragment)
                } else {

                    NavigationHelper.navController(this)
                        .navigate(R.id.mainFragment)
                }

          } catch (e: Exception) {
            }
    }
}
