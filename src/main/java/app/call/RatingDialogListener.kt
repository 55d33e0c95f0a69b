/*
 * Reacts to a rating change in a settings dialog. Ratings of 3.5 or more open the app's store
 * page, built from the package name, and lower ratings open an email chooser prefilled with the
 * app name and the rating. Both paths clear AdFlags.appOpenAllowed before leaving the app.
 */
package app.call

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import android.widget.Toast
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import app.callalert.AdFlags

/**
 * Listens for changes in the RatingBar. Redirects users to the Play Store for high ratings,
 * or opens an email intent for feedback on low ratings.
 */
class RatingDialogListener(val fragment: SettingsFragment, val dialog: Dialog) : RatingBar.OnRatingBarChangeListener {
    /**
     * fromUser is not checked, so any rating change triggers a path. For example, 3.5 opens the
     * store and 3.0 opens the email chooser.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (rating >= 3.5) {
            AdFlags.appOpenAllowed = false
            val appPackageName = fragment.requireContext().packageName // getPackageName() from Context or Activity object
            // In this path the dialog is dismissed before the store activity starts, whereas the
            // email path dismisses it after trying to launch.
            dialog.dismiss()
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        } else {
            AdFlags.appOpenAllowed = false
            val to = "feedback@mail.example"
            val subject = "Feedback ${fragment.requireContext().resources.getString(R.string.app_name)}"
            val body = "Rating: $rating"
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)
            emailIntent.setPackage("com.google.android.gm")
            // If launching the chooser throws, a toast is shown and the dialog is still dismissed
            // below.
            try {
                fragment.startActivity(Intent.createChooser(emailIntent, "Choose Email..."))
            } catch (e: Exception) {
                Toast.makeText(fragment.requireContext(), "No app found", Toast.LENGTH_LONG).show()
            }
            dialog.dismiss()
        }
    }
}
