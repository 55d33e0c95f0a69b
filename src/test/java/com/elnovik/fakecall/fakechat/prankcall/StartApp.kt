package com.elnovik.fakecall.fakechat.prankcall

import android.content.Context
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`-Dtest=StartApp`): runs the app for `start.seconds` seconds (default 5),
 * saves what the screen shows to app/target/screen.png and prints the screen's name. `start.saved` lists the
 * settings a later start finds saved (e.g. languageKey,privacyKey,introKey); without it, it is a first start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("PRE", Context.MODE_PRIVATE).edit()
        System.getProperty("start.saved", "").split(',').filter { it.isNotBlank() }.forEach { saved.putBoolean(it.trim(), true) }
        saved.commit()
        val activity = AppStart.launch()
        AppStart.idle(System.getProperty("start.seconds", "5").toLong())
        val screen = AppStart.shownScreen(activity)
        val png = File("target/screen.png")
        AppStart.screenshot(activity, png)
        println("Shown: ${screen?.javaClass?.simpleName} (screenshot ${png.absolutePath})")
    }
}
