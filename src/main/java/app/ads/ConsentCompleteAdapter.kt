/*
 * Adapts the consent form's dismissal callback, passing its possibly null FormError unchanged to
 * the given TaskDispatcher's onConsentStatus.
 */
package app.ads

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import app.dispatch.TaskDispatcher

class ConsentCompleteAdapter(private val onConsentGatheringCompleteListener: TaskDispatcher): ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(consentStatus: FormError?) {
        onConsentGatheringCompleteListener.onConsentStatus(consentStatus)
    }
}
