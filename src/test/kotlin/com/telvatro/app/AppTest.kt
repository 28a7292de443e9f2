/*
 * Base for Robolectric tests that drive the real activities and player service against Host's
 * server. Before each test it clears process-wide statics and the listener list, then calls
 * Host.prepare. Its helpers open MainActivity as station selection would, pump the main looper
 * while background threads finish, lay out RecyclerViews off-screen, and run code while the server
 * is stopped.
 */
package com.telvatro.app

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.services.RadioManager
import com.telvatro.app.services.RadioService
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.Tools
import com.telvatro.stubs.Host
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Each test starts as a fresh app process on a device that Host has prepared. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        // Nulls the static RadioManager instance and service and EventBus's default instance, so
        // nothing from the previous test stays reachable through them.
        listOf(RadioManager::class.java to "instance", RadioManager::class.java to "service",
            EventBus::class.java to "defaultInstance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Tools keeps its listeners in a static list, so activities from earlier tests would
        // otherwise still receive this test's events.
        Tools::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(null) as MutableList<*>).clear() }
        Host.prepare()
    }

    /** Ends the stream this test left playing, and with it the stand-in's stream for it. */
    @After
    fun stopPlayback() {
        service()?.stop()
    }

    /** Runs the main looper and lets the app's background work go on until [done] holds. */
    fun waitFor(what: String, seconds: Long = 20, done: () -> Boolean) {
        // With the default of 20 seconds the deadline is 20000 ms ahead. Each pass advances the
        // looper clock by 20 ms, then sleeps 20 ms of real time so network threads can progress.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * With the default of 0 it runs only the main-looper tasks already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun radio(id: Int): RadioModel = runBlocking { RetrofitSingleton.request.getRadio(id) }

    /** MainActivity as station selection opens it for [id], with both stations; [drawn] lets its first frames pass. */
    fun main(id: Int, model: RadioModel = radio(id), first: RadioModel = radio(571), second: RadioModel = radio(15),
             drawn: Boolean = true): ActivityController<MainActivity> {
        // Stored first, because screens that read the selected station do so while the activity
        // starts.
        PreferencesTelvaTro.setIdSelect(app, id)
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.RADIO_REMOTE, model)
            .putExtra(MainActivity.RADIO_REMOTE_1, first)
            .putExtra(MainActivity.RADIO_REMOTE_2, second)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // setup also makes the activity visible; the manual chain stops at resume, so no frames
        // are drawn.
        return if (drawn) controller.setup() else controller.create().start().postCreate(null).resume()
    }

    fun service(): RadioService? = RadioManager.getService()

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun RecyclerView.rows(): List<View> {
        // Measuring and laying out at a fixed 1080 by 4000 makes the RecyclerView create its rows
        // without a window; only the rows that fit that height are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Runs [block] while the panel's hosts do not answer. */
    fun serverDown(block: () -> Unit) {
        // The port is read before stopping, so the server comes back at the same address even when
        // block fails.
        val port = URI(Host.server.url()).port
        Host.server.stop()
        try {
            block()
        } finally {
            Host.startServer(port)
        }
    }
}
