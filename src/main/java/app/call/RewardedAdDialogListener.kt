/*
 * Handles a click on the rewarded-ad dialog's watch-ad button. It logs an analytics event, reports
 * true to callBack and dismisses the dialog. caseIndex only selects the event name: 0 logs
 * Watch_Ad_Btn_Rewarded_Dialog_clicked, and any other value logs
 * Watch_AD_Btn_Rewarded_dialog_clicked. Because analytics event names are case-sensitive, these
 * arrive as two separate events.
 */
package app.call

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

internal class RewardedAdDialogListener(
    private val fragment: Fragment,
    private val callBack: (Boolean) -> Unit,
    private val dialog: Dialog,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val activity = fragment.activity
                // A detached fragment has a null activity. Logging is then skipped, but the
                // callback and dismiss still happen.
                if (activity != null) {
                    // Analytics failures are swallowed so they never stop the callback below.
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val bundle =
                            Bundle().apply {
                                putString("EventName", "Watch_Ad_Btn_Rewarded_Dialog_clicked")
                            }
                        firebaseAnalytics.logEvent("Watch_Ad_Btn_Rewarded_Dialog_clicked", bundle)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                // callBack runs before dismiss, so the receiver gets true while the dialog is
                // still showing.
                callBack(true)
                dialog.dismiss()
            }
            else -> {
                // Same sequence as case 0, differing only in the logged event name.
                val activity = fragment.activity
                if (activity != null) {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val bundle =
                            Bundle().apply {
                                putString("EventName", "Watch_AD_Btn_Rewarded_dialog_clicked")
                            }
                        firebaseAnalytics.logEvent("Watch_AD_Btn_Rewarded_dialog_clicked", bundle)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                callBack(true)
                dialog.dismiss()
            }
        }
    }
}
