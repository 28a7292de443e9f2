/*
 * Drives the live stream through RadioService and checks what the player shows: autostart, the two
 * play/pause controls, the equalizer animation, the stream clock and now-playing metadata. icon()
 * reads the resource a drawable was created from, so button state is judged by drawable
 * (boton_play or boton_pausa). Status is compared as the service's strings, such as
 * "PlaybackStatus_PLAYING". Metadata arrives through a sticky EventBus event that the test reads
 * back.
 */
package com.telvatro.app

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.services.MetadataEvent
import com.telvatro.stubs.Host
import eu.gsottbauer.equalizerview.EqualizerView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PlaybackTest : AppTest() {

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun theLiveStreamStartsByItselfAndTheButtonsToggleIt() {
        val activity = main(571).get()
        waitFor("the stream to play") { service()?.getStatus() == "PlaybackStatus_PLAYING" }
        assertEquals("https://stream.example/telva/stream", service()!!.getStreamUrl())
        val button = activity.findViewById<ImageView>(R.id.btn_play_pause)
        val equalizer = activity.findViewById<EqualizerView>(R.id.equalizer)
        assertEquals(R.drawable.boton_pausa, icon(button))
        assertTrue(equalizer.isAnimating)

        // Pausing; idle(200) lets the status change reach the button and the equalizer.
        button.performClick()
        idle(200)
        assertFalse(service()!!.isPlaying())
        assertEquals(R.drawable.boton_play, icon(button))
        assertFalse(equalizer.isAnimating)

        // A second control, image_play_radio, resumes the same stream.
        activity.findViewById<View>(R.id.image_play_radio).performClick()
        waitFor("the stream to play again") { service()?.getStatus() == "PlaybackStatus_PLAYING" }
        assertEquals(R.drawable.boton_pausa, icon(button))
    }

    @Test
    fun aStreamTheUserPausedStaysPausedOnReturn() {
        val controller = main(571)
        waitFor("the stream to play") { service()?.getStatus() == "PlaybackStatus_PLAYING" }
        controller.get().findViewById<View>(R.id.btn_play_pause).performClick()
        idle(200)
        // Simulates leaving and returning; the user's pause must survive and not be undone by the
        // autostart on resume.
        controller.pause().stop().start().resume()
        idle(500)
        assertEquals("PlaybackStatus_PAUSED", service()!!.getStatus())
        assertEquals(R.drawable.boton_play, icon(controller.get().findViewById(R.id.btn_play_pause)))
    }

    @Test
    fun thePlayersClockStopsWithTheScreen() {
        val controller = main(571)
        waitFor("the stream to play") { service()?.getStatus() == "PlaybackStatus_PLAYING" }
        val clock = controller.get().findViewById<TextView>(R.id.txtCurrentTime)
        waitFor("the clock to run") { clock.text.isNotEmpty() }
        // After destroy, three seconds of idling must leave the clock text unchanged, so its
        // ticker ends with the screen.
        controller.pause().stop().destroy()
        val shown = clock.text.toString()
        idle(3000)
        assertEquals(shown, clock.text.toString())
    }

    @Test
    fun theStreamTitleReachesTheLabelsAndReloadsLyricsAndHistory() {
        val activity = main(571).get()
        // MetadataEvent is sticky, so it can be read after it was posted; the artist must be one
        // of the three stub titles.
        waitFor("now playing") { EventBus.getDefault().getStickyEvent(MetadataEvent::class.java) != null }
        idle(100)
        val event = EventBus.getDefault().getStickyEvent(MetadataEvent::class.java)
        assertTrue(event.metadata!!.artist in listOf("Los Andinos", "Ana Voz", "Los Riff"))
        // the mini bar's artist label has the id text_cancion_radio, its song label text_artista_radio
        assertEquals(event.metadata!!.artist, activity.findViewById<TextView>(R.id.text_cancion_radio).text.toString())
        assertEquals(event.metadata!!.song, activity.findViewById<TextView>(R.id.now_playing_title).text.toString())
        // A new title must make the app query the stream proxy with this radio's stream as the url
        // parameter, for lyrics and history.
        waitFor("lyrics and history to reload") {
            Host.server.requests().any { it.startsWith("GET /api.stream-proxy.example/api/api?url=https://stream.example/telva") }
        }
    }
}
