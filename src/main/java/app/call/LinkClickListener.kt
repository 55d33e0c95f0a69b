/*
 * On click, clears AdFlags.appOpenAllowed and opens link in another app through an ACTION_VIEW
 * intent started from the MainFragment.
 */
package app.call

import android.content.Intent
import android.net.Uri
import android.view.View
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment

internal class LinkClickListener(private val link: String, private val fragment: MainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(vRef: View) {
        // Cleared before startActivity, so it stays false even when the launch throws.
        AdFlags.appOpenAllowed = false
        try {
            fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
        } catch (e: Exception) {
        }
    }
}
