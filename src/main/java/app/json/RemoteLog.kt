package app.json

import android.util.Log

/**
 * The error log of RemoteValuesApplier's per-field catches: the message, then the exception's.
 */
object RemoteLog {
    fun logError(e: Exception, message: String, tag: String) {
        Log.e(tag, message + e.message)
    }
}
