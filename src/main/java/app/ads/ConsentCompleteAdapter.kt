package app.ads

import J4.b_2
import J4.h_2
import app.dispatch.TaskDispatcher

class ConsentCompleteAdapter(private val onConsentGatheringCompleteListener: TaskDispatcher): b_2 {
    override fun a(consentStatus: h_2?) {
        // Forwards the status unchanged, null included, to the dispatcher.
        onConsentGatheringCompleteListener.onConsentStatus(consentStatus)
    }
}
