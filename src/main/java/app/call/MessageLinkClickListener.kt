/*
 * Opens link in an external viewer for every clickType, because both branches do the same.
 * appOpenAllowed is cleared first, and any failure to start the activity, such as no app handling
 * the link, is ignored.
 */
package app.call

import android.content.Intent
import android.net.Uri
import android.view.View
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment

class MessageLinkClickListener(
    private val link: String,
    private val fragment: MessageCharactersFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> with(fragment){
                // The flag stays cleared even when startActivity throws.
                AdFlags.appOpenAllowed = false
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    )
                } catch (_: Exception) {
                }
            }
            else -> with(fragment){
                AdFlags.appOpenAllowed = false
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    )
                } catch (_: Exception) {
                }
            }
        }
    }
}
