package app.call

import android.view.View
import app.binding.IntroScreenBinding
import com.elnovik.fakecall.fakechat.prankcall.fragments.AppIntroScreen

/**
 * Next moves the pager one page on; on the last page it leaves the intro like skip does.
 */
class NextClickHandler(
    private val kind: Int,
    private val binding: IntroScreenBinding,
    private val screen: AppIntroScreen
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val pager = binding.pager
        val lastPage = (pager.adapter?.itemCount ?: 0) - 1
        if (pager.currentItem < lastPage) {
            pager.currentItem = pager.currentItem + 1
        } else {
            FragmentActionHandler(screen, 0).invoke(null)
        }
    }
}
