/*
 * Handles Dexter's multi-permission result for an activity. If all permissions are granted, or a
 * denial is not permanent, it only logs. A permanent denial opens a dialog with a settings button
 * and a cancel button. A null report is treated like a denial that is not permanent, and the
 * rationale callback continues the request without any explanation UI.
 */
package app.callalert

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.call.DismissDialogClickListener
import app.call.DialogClickListener
import com.elnovik.fakecall.fakechat.prankcall.R
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionDialogListener(private val activity: FragmentActivity) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        Log.e("logPermission", "Permission Rational Should Show...")
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report != null && report.areAllPermissionsGranted()) {
            Log.d("logPermission", "All permissions granted")
        } else if (report == null || !report.isAnyPermissionPermanentlyDenied()) {
            Log.e("logPermission", "Permission Else...")
        } else {
            Log.e("logPermission", "Permission Denied...")
            // After a permanent denial, access can only be granted from the settings screen, which
            // this dialog offers.
            val dialog = Dialog(this.activity)
            dialog.setContentView(R.layout.google_store_dialog)
            val window = dialog.window
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the transparent
            // ColorDrawable lets the layout's own background show.
            window?.setLayout(-1, -2)
            window?.setBackgroundDrawable(ColorDrawable(0))
            val openSettingsButton = dialog.findViewById<TextView>(R.id.settingsBtnClick2)
            val cancelButton = dialog.findViewById<TextView>(R.id.cancel_btn)
            // The buttons are looked up with safe calls, so a view missing from the layout just
            // leaves that button without a listener.
            dialog.show()
            openSettingsButton?.setOnClickListener(DismissDialogClickListener(2, dialog, this.activity))
            cancelButton?.setOnClickListener(DialogClickListener(dialog, 14))
        }
    }
}
