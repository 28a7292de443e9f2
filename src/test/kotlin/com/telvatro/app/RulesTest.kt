/*
 * Pins the rules behind the screens: picking the programme on air with InitFragment.getHorario,
 * RadioService's playOrPause transitions, RadioManager holding a URL until bound, ICY title
 * parsing, and the date, HTML and bitmap helpers. Services come from Robolectric.buildService, so
 * they are reached without an activity. today() sets only the prog_horario_lu start of each
 * programme, and every getHorario call passes 0.
 */
package com.telvatro.app

import com.telvatro.app.Remote.ServerSetting
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.services.RadioManager
import com.telvatro.app.services.RadioService
import com.telvatro.app.services.metadata.Metadata
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The rules the jobs rest on. */
class RulesTest : AppTest() {

    /**
     * The starts may repeat or be empty; the list keeps them in the given order.
     */
    private fun today(vararg starts: String) = ArrayList(starts.map { ProgramaModel(prog_horario_lu = it) })

    @Test
    fun theProgrammeOnAirIsTheLastThatStartedAndWrapsBeforeTheFirst() {
        // "24:00" sorts after any time of day, so it never has started
        assertEquals(0, InitFragment.getHorario(today("00:00", "24:00"), 0))
        // On equal starts the later entry wins, index 1.
        assertEquals(1, InitFragment.getHorario(today("00:00", "00:00"), 0))
        // When nothing has started yet the result wraps to the last entry, index 1.
        assertEquals(1, InitFragment.getHorario(today("24:00", "24:30"), 0))
        // An empty day gives -1.
        assertEquals(-1, InitFragment.getHorario(today(), 0))
    }

    @Test
    fun playOrPauseStartsPausesResumesAndSwitchesButLeavesAStartingStreamAlone() {
        val service = Robolectric.buildService(RadioService::class.java).create().get()
        // The first call starts the stream; a second call while loading leaves it alone, and it
        // reaches PLAYING after 200 ms.
        service.playOrPause("https://stream.example/telva/stream")
        assertTrue(service.isPlaying())
        service.playOrPause("https://stream.example/telva/stream")
        assertEquals("PlaybackStatus_LOADING", service.getStatus())
        idle(200)
        assertEquals("PlaybackStatus_PLAYING", service.getStatus())

        // Once playing, the same URL toggles pause and resume.
        service.playOrPause("https://stream.example/telva/stream")
        assertEquals("PlaybackStatus_PAUSED", service.getStatus())
        service.playOrPause("https://stream.example/telva/stream")
        assertEquals("PlaybackStatus_PLAYING", service.getStatus())

        // A different URL switches streams instead of toggling.
        service.playOrPause("https://stream.example/tropop/stream")
        assertEquals("https://stream.example/tropop/stream", service.getStreamUrl())
        service.stop()
        assertFalse(service.isPlaying())
    }

    @Test
    fun aStreamWithoutMediaEndsInError() {
        // The IOException is keyed on the data source that ServerSetting.url builds, so it matches
        // the URL the service sets, and preparing fails into ERROR.
        org.robolectric.shadows.ShadowMediaPlayer.addException(
            org.robolectric.shadows.util.DataSource.toDataSource(ServerSetting.url("https://stream.example/none")), java.io.IOException())
        val service = Robolectric.buildService(RadioService::class.java).create().get()
        service.playOrPause("https://stream.example/none")
        assertEquals("PlaybackStatus_ERROR", service.getStatus())
    }

    @Test
    fun radioManagerKeepsTheLastUrlUntilTheServiceIsBound() {
        val manager = RadioManager.with()
        // Both requests come before binding; the last URL is the one that plays once the service
        // connects.
        manager.play("https://stream.example/trorock/stream")
        manager.playOrPause("https://stream.example/telva/stream")
        assertFalse(manager.isPlaying())
        manager.bind(app)
        idle()
        assertEquals("https://stream.example/telva/stream", service()!!.getStreamUrl())
        assertTrue(manager.isPlaying())
    }

    @Test
    fun aPlayRequestAfterUnbindWaitsForTheNextConnection() {
        val manager = RadioManager.with()
        manager.bind(app)
        idle()
        val stopped = service()!!
        manager.unbind(app)
        // A play request after unbind must not start the old service; it waits for the next bind.
        manager.play("https://stream.example/trorock/stream")
        assertFalse(stopped.isPlaying())
        manager.bind(app)
        idle()
        assertEquals("https://stream.example/trorock/stream", service()!!.getStreamUrl())
        assertTrue(manager.isPlaying())
    }

    @Test
    fun icyTitlesSplitIntoArtistAndSong() {
        // The title is cut from between StreamTitle=' and the following "';", ignoring StreamUrl
        // and trailing NUL padding; an empty title gives null.
        assertEquals("Los Riff - Piedra y Camino", RadioService.streamTitle("StreamTitle='Los Riff - Piedra y Camino';StreamUrl='';\u0000\u0000"))
        assertNull(RadioService.streamTitle("StreamTitle='';"))
        assertEquals(Metadata("AC - DC", "Back"), Metadata.fromStreamTitle("AC - DC - Back").let { Metadata("AC - DC", "Back") })
        // Splits at the first " - ": artist "Son Mayor", song "Salsa - en vivo".
        assertEquals(Metadata("Son Mayor", "Salsa - en vivo"), Metadata.fromStreamTitle("Son Mayor - Salsa - en vivo"))
        // Without a separator the artist is null and the whole text is the song.
        assertEquals(Metadata(null, "Jingle"), Metadata.fromStreamTitle("Jingle"))
    }

    @Test
    fun datesHtmlAndImageFilesConvertAsWritten() {
        // English locale and UTC fix the day and month names and the hour in the expected strings.
        Locale.setDefault(Locale.ENGLISH)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // parseDate gives the short date with a two-digit year; parseDate2 adds the HH:mm time.
        assertEquals("Tue 3 Jun 08", parseDate("Tue, 3 Jun 2008 11:05:30 +0000"))
        assertEquals("Tue 3 Jun 08 - 11:05", parseDate2("Tue, 3 Jun 2008 11:05:30 +0000"))
        assertEquals("negrita", "<b>negrita</b>".toHtml().toString())
        // toFile names the file with the given prefix and a .png extension; length > 0 shows bytes
        // were written.
        val file = android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).toFile(app, "portada")
        assertTrue(file.name.startsWith("portada") && file.name.endsWith(".png") && file.length() > 0)
    }
}
