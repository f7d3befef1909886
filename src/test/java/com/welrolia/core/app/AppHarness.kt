package com.welrolia.core.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import com.welrolia.core.app.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Starts the app as Android does and lets it run: shared by the launcher and the tests. */
object AppHarness {

    fun launch(): ActivityController<MainActivity> {
        // Robolectric creates the Application from the manifest but none of its content providers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.welrolia.core.app.androidx-startup")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller
    }

    /** Runs the main looper through [seconds] of app time, giving background threads room. */
    fun settle(seconds: Long = 5) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
    }

    /** Waits in app time until [done] holds, for at most [seconds]. */
    fun settleUntil(seconds: Long = 30, done: () -> Boolean): Boolean {
        repeat((seconds * 10).toInt()) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return done()
    }

    fun destination(activity: MainActivity): String =
        activity.findNavController(R.id.nav_host_main_fragment).currentDestination
            ?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
