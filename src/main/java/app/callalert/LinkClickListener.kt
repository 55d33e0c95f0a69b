/*
 * Opens the stored link with any app that handles a VIEW intent, clearing AdFlags.appOpenAllowed
 * first; both kind branches run the same steps.
 */
package app.callalert

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity

class LinkClickListener(
    private val link: String,
    private val activity: FragmentActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                // The flag is cleared before the start attempt, so it stays false even if opening
                // fails.
                AdFlags.appOpenAllowed = false
                try {
                    val uri = Uri.parse(this.link)
                    // A bad link or no matching activity throws, and the exception is dropped, so
                    // the tap then does nothing.
                    this.activity.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: Exception) {
                }
            }
            else -> {
                AdFlags.appOpenAllowed = false
                try {
                    val uri = Uri.parse(this.link)
                    this.activity.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: Exception) {
                }
            }
        }
    }
}
