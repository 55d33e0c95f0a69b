package app.call

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * Kind 2 opens this app's page in the system settings, where a permanently denied permission can
 * be granted, then closes the dialog.
 */
class DismissDialogClickListener(private val kind: Int, private val dialog: Dialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
