/*
 * Receives Dexter's result for a multi-permission request. It stores in the shared BooleanRef
 * whether every permission was granted and then passes that same value to the callback. In the
 * rationale case it just continues the request without showing anything.
 */
package app.callalert

import android.util.Log
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlin.jvm.internal.Ref

class MultiplePermissionsCallback(
    private val granted: Ref.BooleanRef,
    private val callback: Function1<Boolean, Unit>
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        Log.e("Permission", "Permission Rational Should Show...")
        // The token must be continued or cancelled for the pending request to go on.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Only the all-granted case stores true; a permanent denial and any other denial both
        // store false and differ only in the log line.
        if (report.areAllPermissionsGranted()) {
            this.granted.element = true
            Log.d("Permission", "All permissions granted")
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            Log.e("Permission", "Permission Denied...")
            this.granted.element = false
        } else {
            Log.e("Permission", "Permission Else...")
            this.granted.element = false
        }
        // Runs once per check, after the ref is updated, so code reading the ref inside the
        // callback sees the new value.
        callback(this.granted.element)
    }
}
