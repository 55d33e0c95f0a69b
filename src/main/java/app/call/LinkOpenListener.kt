/*
 * Opens link in whichever app handles ACTION_VIEW for it, after clearing AdFlags.appOpenAllowed.
 */
package app.call

import android.content.Intent
import android.net.Uri
import android.view.View
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment

internal class LinkOpenListener(
    private val link: String,
    private val fragment: FakeCallFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches run the same steps, so caseIndex does not change the outcome.
        when (caseIndex) {
            0 -> {
                // The flag is cleared before the try, so it stays false even when startActivity
                // throws.
                AdFlags.appOpenAllowed = false
                try {
                    val url = link
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
// ignore invalid URI or no activity
                }
            }
            else -> {
                AdFlags.appOpenAllowed = false
                try {
                    val url = link
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
// ignore invalid URI or no activity
                }
            }
        }
    }
}
