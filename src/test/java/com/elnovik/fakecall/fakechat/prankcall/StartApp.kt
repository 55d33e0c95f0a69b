package com.elnovik.fakecall.fakechat.prankcall

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`-Dtest=StartApp`): runs the app for `start.seconds` seconds (default 5),
 * saves what the screen shows to app/target/screen.png and prints the screen's name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        val activity = AppStart.launch()
        AppStart.idle(System.getProperty("start.seconds", "5").toLong())
        val screen = AppStart.shownScreen(activity)
        val png = File("target/screen.png")
        AppStart.screenshot(activity, png)
        println("Shown: ${screen?.javaClass?.simpleName} (screenshot ${png.absolutePath})")
    }
}
