package app.call

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import app.callalert.AdFlags

/**
 * Opens [url] in whichever app handles ACTION_VIEW; the app-open ad is skipped on the way back.
 */
class TermsLinkSpan(private val url: String, private val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        AdFlags.appOpenAllowed = false
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // A malformed link or no matching app ends here silently.
        }
    }
}
