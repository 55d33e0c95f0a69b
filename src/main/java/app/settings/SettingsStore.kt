package app.settings

import android.content.Context
import android.content.SharedPreferences

class SettingsStore(context: Context) {

    @JvmField
    val b: SharedPreferences = context.getSharedPreferences("PRE", Context.MODE_PRIVATE)

    fun l(key: String): Boolean = b.getBoolean(key, false)

    fun isEnabled(key: String): Boolean = l(key)

    fun p(key: String, value: Boolean) {
        b.edit().putBoolean(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) = p(key, value)
}
