package com.elnovik.fakecall.fakechat.prankcall

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Starts the app as Android does: the launcher activity the manifest names, inside the manifest's Application. */
object AppStart {
    fun launch(): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
    }

    /** A returning user's start: onboarding done (and [keys] on) in the saved settings, then past the splash to Home. */
    fun home(vararg keys: String): FragmentActivity {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PRE", android.content.Context.MODE_PRIVATE).edit()
        (listOf("privacyKey", "languageKey", "introKey") + keys).forEach { prefs.putBoolean(it, true) }
        prefs.commit()
        val activity = launch()
        idle(12)
        check(shownScreen(activity) is com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment)
        return activity
    }

    /** Empties what a new process starts without: tests of one class share the app's singletons. */
    fun freshProcess() {
        app.callalert.AdFlags.apply { dataList.clear(); isInAppUpdateShown = false }
        app.db.DatabaseHolder.instance = null
        app.ads.InterstitialAdManager.apply { interstitialAd = null; isAdShown = false; adCount = 0; timerFinished = true }
    }

    /** Points the Remote Config stand-in at [file], holding [chunk] under the app's key "chunkRemote". */
    fun config(file: File, chunk: JSONObject) {
        file.writeText(JSONObject().put("chunkRemote", chunk.toString()).toString())
        System.setProperty("remoteconfig.stub.file", file.path)
    }

    /** The device is online: Robolectric's default network lacks the internet capability. */
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)!!
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets background threads (Room, file copies) finish and the main thread run what they post, up to 10 s. */
    fun waitUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return true
    }

    /** The screen the navigation host shows now. */
    fun shownScreen(activity: FragmentActivity): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
