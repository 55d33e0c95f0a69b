package app.call

import android.view.View
import com.elnovik.fakecall.fakechat.prankcall.fragments.AppIntroScreen

/**
 * Skip leaves the intro the way back does: home, with introKey saved.
 */
class SkipClickHandler(private val screen: AppIntroScreen, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        FragmentActionHandler(screen, 0).invoke(null)
    }
}
