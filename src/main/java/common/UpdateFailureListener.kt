package common

import android.util.Log
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.google.android.gms.tasks.OnFailureListener

/**
 * On a failed update check, false is passed to tinyDB under "fromInAppUpdateKey".
 */
class UpdateFailureListener(private val fragment: MainFragment, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.d("inAppUpdateLogs", "In App Update Failure Listener $e ")
        fragment.tinyDB.putBoolean("fromInAppUpdateKey", false)
    }
}
