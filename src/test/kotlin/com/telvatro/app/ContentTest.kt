/*
 * Drives news, the music list and message posting end to end through MainActivity for station 571.
 * It checks the screens against what Host's server answered and recorded.
 */
package com.telvatro.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.new_m.mensaje.MensajeRepository
import com.telvatro.app.noticiaspanel.NoticiaDetalleActivity
import com.telvatro.app.noticiaspanel.NoticiasFragment
import com.telvatro.stubs.Host
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/** News, music on demand and sending a message. */
class ContentTest : AppTest() {

    @Test
    fun newsShowTheNewestFirstAndOpenTheirDetail() {
        val activity = main(571).get()
        // Lets MainActivity's startup settle before its fragment is swapped for the news.
        idle(600)
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, NoticiasFragment()).commitNow()
        val title = activity.findViewById<TextView>(R.id.featuredTitle)
        // The featured card holds the newest item, and the list below holds the rest, newest
        // first.
        waitFor("the news") { title.text.isNotEmpty() }
        assertEquals("Gran concierto de fin de año", title.text.toString())
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        val rows = recycler.rows()
        assertEquals(listOf("Nuevo horario de verano", "Feria del libro en la plaza"),
            rows.map { it.findViewById<TextView>(R.id.titulo).text.toString() })

        // The click only records the started intent; the detail activity is then built from that
        // intent to check that it received the featured item.
        activity.findViewById<View>(R.id.featuredCard).performClick()
        val detail = Robolectric.buildActivity(NoticiaDetalleActivity::class.java, nextStarted()).setup().get()
        assertEquals("Gran concierto de fin de año", detail.findViewById<TextView>(R.id.tituloDetalle).text.toString())
    }

    @Test
    fun leavingTheNewsBeforeTheyArriveIsHarmless() {
        val activity = main(571).get()
        idle(600)
        val news = NoticiasFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, news).commitNow()
        // The fragment is removed before the fetch can answer, so the answer arrives after its
        // view is gone.
        activity.supportFragmentManager.beginTransaction().remove(news).commitNow()
        waitFor("the news answer") { Host.server.requests().any { it.endsWith("/noticia-app/571") } }
        // Ten rounds of 100 ms looper time plus 50 ms of real sleep give the late answer time to
        // land; the test passes if nothing throws.
        repeat(10) { idle(100); Thread.sleep(50) }
        assertFalse(news.isAdded)
    }

    @Test
    fun aSongFromTheMusicListPlaysAndBackToLiveReturnsToTheStream() {
        val activity = main(571).get()
        // Playback must reach PLAYING first, so that switching to a song and back has a live
        // stream to return to.
        waitFor("the live stream") { service()?.getStatus() == "PlaybackStatus_PLAYING" }
        activity.changePodcast()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // This station answers with two music types; tapping the first swaps the same list to that
        // type's songs.
        waitFor("the music types") { list.adapter?.itemCount == 2 }
        list.rows().first().performClick()
        waitFor("the songs") { list.rows().firstOrNull()?.findViewById<TextView>(R.id.textTitItemMusica) != null }
        assertEquals("Los Andinos", list.rows().first().findViewById<TextView>(R.id.textDesItemMusica).text.toString())

        // A song tap switches the service to the song's stream, puts the song's title in the
        // artist fields and puts its description in the song fields.
        list.rows().first().performClick()
        idle()
        assertEquals("https://stream.example/musica/cumbia1", service()!!.getStreamUrl())
        assertEquals("Cumbia del Sol", activity.findViewById<TextView>(R.id.text_artista_radio).text.toString())
        assertEquals("Los Andinos", activity.findViewById<TextView>(R.id.text_cancion_radio).text.toString())
        assertEquals("Cumbia del Sol", activity.findViewById<TextView>(R.id.now_playing_title).text.toString())
        assertEquals("Los Andinos", activity.findViewById<TextView>(R.id.now_playing).text.toString())

        // The live button restores the station's stream and shows the live label.
        activity.findViewById<View>(R.id.llOnliveArt).performClick()
        idle()
        assertEquals("https://stream.example/telva/stream", service()!!.getStreamUrl())
        assertEquals("EN DIRECTO", activity.findViewById<TextView>(R.id.textReturnRadio).text.toString())
    }

    @Test
    fun aMessageIsPostedWithItsOptionalParts() {
        val audio = File.createTempFile("nota", ".m4a").apply { writeText("audio") }
        // The photo is passed as null while the audio file is sent, so the answer has an empty
        // photo and an audio path under mensajes.
        val answer = runBlocking { MensajeRepository().saveMensaje("Ana", "Saludos a todos", null, audio).first() }
        assertEquals("Ana", answer.mensaje_nombre)
        assertEquals("Saludos a todos", answer.mensaje_mensaje)
        assertEquals(571, answer.usuario_id)
        assertEquals("mensajes/${audio.name}", answer.mensaje_audio)
        assertEquals("", answer.mensaje_foto)
        // The last message the server recorded must carry the same name, which shows the post
        // reached it.
        assertEquals(answer.mensaje_nombre, Host.server.messages().last()["mensaje_nombre"])
    }
}
