/*
 * Adapts LanguageFragment actions to one Function1 type: kind 0 ignores its argument and applies
 * the language, any other kind stores the argument as pendingLangCode.
 */
package app.call

import android.util.Log
import com.elnovik.fakecall.fakechat.prankcall.fragments.LanguageFragment

internal class LanguageSelectCallback(private val fragment: LanguageFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.applyLanguage()
            }
            else -> {
                // A non-String argument throws.
                fragment.pendingLangCode = p1 as String
                Log.d(fragment.logTag, "Lang Code from adapter: ${fragment.pendingLangCode}")
            }
        }
    }
}
