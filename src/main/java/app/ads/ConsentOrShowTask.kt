/*
 * Wraps the user messaging platform's consent information for the application.
 * requestConsentUpdate refreshes it, then loads and shows the consent form when required and
 * reports through ConsentCompleteAdapter; an update error goes straight to the dispatcher's
 * onConsentStatus.
 */
package app.ads

import android.app.Activity
import android.app.Application
import app.dispatch.TaskDispatcher
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentOrShowTask(application: Application) {

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(application)

    fun requestConsentUpdate(activity: Activity, listener: TaskDispatcher) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentCompleteAdapter(listener)) },
            { formError -> listener.onConsentStatus(formError) }
        )
    }

    companion object {
        /**
         * Volatile, so an instance stored by one thread is seen by the others.
         */
        @Volatile
        var instance: ConsentOrShowTask? = null
    }
}
