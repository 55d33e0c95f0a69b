/*
 * Reads and writes boolean flags in the private "PRE" preferences file; a key never written reads
 * as false, and apply saves writes to disk asynchronously.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

class SettingsStore(context: Context) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("PRE", Context.MODE_PRIVATE)

    fun isEnabled(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
