/*
 * Listens to Play Core install-state updates for MainFragment and records the outcome in
 * fragment.tinyDB under fromInAppUpdateKey. Status 4 writes true and status 5 writes false.
 * Statuses 1, 2 and 3 only log under inAppUpdateLogs, and any other status does nothing.
 * HomeClickListener's restart branch and UpdateDialogCallback write the same key.
 */
package app.call

import android.util.Log
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateHandler(val fragment: MainFragment) : InstallStateUpdatedListener {

    /**
     * onStateUpdate only forwards, so handleInstallState can also be called directly with a known
     * state.
     */
    override fun onStateUpdate(state: InstallState) = handleInstallState(state)

    fun handleInstallState(state: InstallState) {
        when (state.installStatus()) {
            4 -> {
                Log.d("inAppUpdateLogs", "In App Update Installed...!")
                fragment.tinyDB.putBoolean("fromInAppUpdateKey", true)
            }

            2 -> {
                Log.d("inAppUpdateLogs", "In App Update Downloading...!")
            }

            3 -> {
                Log.d("inAppUpdateLogs", "In App Update Installing...!")
            }

            1 -> {
                Log.d("inAppUpdateLogs", "In App Update Pending...!")
            }

            5 -> {
                Log.d("inAppUpdateLogs", "In App Update Failed...!")
                fragment.tinyDB.putBoolean("fromInAppUpdateKey", false)
            }

            4 -> {
                Log.d("inAppUpdateLogs", "In App Update Installed...!")
                fragment.tinyDB.putBoolean("fromInAppUpdateKey", true)
            }
        }
    }
}
