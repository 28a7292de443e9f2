// The start command's host (README): launches the app's launcher activity under Robolectric, as
// Android would, starts each activity the app asks for, and saves a screenshot and the visible
// texts of every screen it reaches. It taps nothing.
package com.telvatro.stubs

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Host.prepare()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        var idleRounds = 0
        val seconds = System.getProperty("start.seconds", "20").toInt()
        var activity: Activity? = null
        for (round in 0 until seconds * 5) {
            if (intent != null) {
                activity?.let { show(it, ++screen) }
                val name = intent.component!!.className
                println("== starting $name")
                // The previous activity stays resumed: it is never paused, stopped or destroyed,
                // and the intent's flags are not applied, while Android pauses the old activity
                // before the new one resumes.
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                idleRounds = 0
            }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            intent = shadowOf(app).nextStartedActivity
            if (intent == null && ++idleRounds > 25) break
        }
        activity?.let { show(it, ++screen) }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== screen $screen: ${activity.javaClass.simpleName} -> $file")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view.contentDescription != null -> listOf("[${view.contentDescription}]")
        else -> emptyList()
    }
}
