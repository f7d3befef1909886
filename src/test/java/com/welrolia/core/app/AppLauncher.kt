package com.welrolia.core.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here: `mvn -q test -Dtest=AppLauncher`.
 * Prints the screen reached and its texts, and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val activity = AppHarness.launch().get()
        AppHarness.settle(15)
        val root = activity.window.decorView
        println("Screen: " + AppHarness.destination(activity))
        AppHarness.visibleTexts(root).forEach { println("  " + it) }
        AppHarness.screenshot(root, File("target/start.png"))
        println("Screenshot: target/start.png")
    }
}
