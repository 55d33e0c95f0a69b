package app.call

import android.view.View
import com.elnovik.fakecall.fakechat.prankcall.MainActivity
import com.elnovik.fakecall.fakechat.prankcall.fragments.AppIntroScreen
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.PremiumScreen
import com.elnovik.fakecall.fakechat.prankcall.fragments.PrivacyPolicy
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import app.json.AdConfig
import app.ads.InterstitialAdManager

/**
 * Single-argument function whose behaviour is selected by [caseId];
 * [target] is the value the selected case works on.
 */
class FragmentActionHandler(val target: Any?, val caseId: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each case casts target and p1 to the types it expects. A mismatched pair throws
        // ClassCastException and does not fall through to another case.
        return when (caseId) {
            0 -> {
                val screen = target as AppIntroScreen
                if (AdConfig.introBackAd == 1) {
                    InterstitialAdManager.showInterstitial(screen.requireActivity())
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(screen).navigate(2131362320, null)
                // The intro flag is stored on every call, whether or not the interstitial was
                // shown.
                screen.tinyDB.p("introKey", true)
                Unit
            }
            1 -> {
                val fragment = target as MessageFragment
                InterstitialAdManager.showInterstitial(fragment.requireActivity())
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(2131362537, null)
                Unit
            }
            2 -> {
                // p1 must be a non-null Boolean. Navigation happens only for true.
                if (p1 as Boolean) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(target as PremiumScreen).popBackStack()
                }
                Unit
            }
            3 -> {
                val policy = target as PrivacyPolicy
                if (AdConfig.privacyBackAd == 1) {
                    InterstitialAdManager.showFullScreenAd(policy.requireActivity())
                }
                // The alternate destination needs the flag to be exactly 1 and a screen not opened
                // from settings. Otherwise it goes to the same destination as cases 0 and 4.
                if (AdConfig.privacyAltDestination == 1 && !policy.isFromSettings) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(policy).navigate(2131361892, null)
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(policy).navigate(2131362320, null)
                }
                policy.tinyDB.p("privacyKey", true)
                Unit
            }
            4 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(target as SettingsFragment).navigate(2131362320, null)
                Unit
            }
            7 -> {
                (target as () -> Any?).invoke()
            }
            22 -> {
                (target as MainActivity).viewModel.refresh()
                Unit
            }
            else -> {
                // A self-reference prints as "(this Collection)" instead of recursing. A null p1
                // prints "null".
                if (p1 === target) "(this Collection)" else p1.toString()
            }
        }
    }
}
