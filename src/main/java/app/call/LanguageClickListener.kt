/*
 * Each click calls applyLanguage on the LanguageFragment it was built with.
 */
package app.call

import android.view.View
import com.elnovik.fakecall.fakechat.prankcall.fragments.LanguageFragment

class LanguageClickListener(private val fragment: LanguageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.applyLanguage()
    }
}
