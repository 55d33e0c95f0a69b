package app.call

import android.util.Log
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.google.android.play.core.install.zza

class InstallStateHandler(val fragment: MainFragment) {

    fun handleInstallState(state: zza) {
        // Codes 4 and 5 pass fromInAppUpdateKey true and false respectively. Codes 1 to 3 only
        // log, and any unlisted code does nothing.
        when (state.a) {
            4 -> {
                Log.d("inAppUpdateLogs", "In App Update Installed...!")
                fragment.tinyDB.p("fromInAppUpdateKey", true)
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
                fragment.tinyDB.p("fromInAppUpdateKey", false)
            }

            4 -> {
                Log.d("inAppUpdateLogs", "In App Update Installed...!")
                fragment.tinyDB.p("fromInAppUpdateKey", true)
            }
        }
    }
}
