/*
 * Covers the expanded player sheet and what hangs off it: back handling, stopping the service on
 * close, volume controls, the lyrics and history sheets, and stream quality. sheet() finds a
 * bottom sheet by fragment tag, and its cast throws if the tag names another kind of fragment. The
 * lyrics and history sheets read the stream proxy, and serverDown makes the same flows end in
 * their error texts. Volume checks all go through AudioManager's STREAM_MUSIC, so keys, the seek
 * bar and the popup share one value.
 */
package com.telvatro.app

import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.services.RadioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PlayerSheetTest : AppTest() {

    @Test
    fun backCollapsesTheExpandedPlayerThenAsksToQuitMinimizeOrCancel() {
        val activity = main(571).get()
        val behavior = BottomSheetBehavior.from(activity.findViewById<View>(R.id.layoutBorromRadio))
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        idle(1000)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)

        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Salir", "Minimizar", "Cancelar"),
            listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
                .map { dialog.getButton(it).text.toString() })
        // The negative button, "Minimizar", leaves the app running and starts a CATEGORY_HOME
        // intent.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun closingThePlayerStopsTheService() {
        val controller = main(571)
        // finish() before teardown makes destroy a real close, and RadioService's stop is then
        // recorded on the application shadow.
        controller.get().finish()
        controller.pause().stop().destroy()
        assertEquals(RadioService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun volumeKeysSeekBarAndPopupSetTheStreamVolume() {
        val activity = main(571).get()
        val audio = app.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Starts at 5 so that one volume-up step gives 6, below the maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        val bar = activity.findViewById<SeekBar>(R.id.volumeSeekBar)
        assertEquals(6, bar.progress)
        // The percent label is volume * 100 / max in integer division; with max 15, 600 / 15 =
        // 40%.
        assertEquals("${600 / max}%", activity.findViewById<TextView>(R.id.textVolumePercent).text.toString())

        // Calls the listener directly with fromUser true, as a drag would, and the stream follows
        // to 2.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 2, true)
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        activity.findViewById<View>(R.id.img_volume).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val popupBar = popup.contentView.findViewById<SeekBar>(R.id.seek_bar_volume)
        assertEquals(2, popupBar.progress)
        // Setting progress in code also changes the stream, so the popup bar acts on every
        // progress change.
        popupBar.progress = 9
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    private fun sheet(activity: androidx.fragment.app.FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment

    @Test
    fun lyricsAndHistorySheetsFillFromTheStreamProxy() {
        val activity = main(571).get()
        activity.findViewById<View>(R.id.btnLetra).performClick()
        idle()
        val lyrics = sheet(activity, "LyricsSheet").requireView().findViewById<TextView>(R.id.txtLyrics)
        // "Cargando letra..." is the loading text; once it changes, the text must be one of the
        // stub lyrics or the not-available text.
        waitFor("lyrics") { lyrics.text.toString() != "Cargando letra..." }
        val known = listOf("Sale el sol en la montaña\nbailamos hasta el amanecer",
            "Te recuerdo en cada canción\ncomo la primera vez", "Letra no disponible")
        assertTrue(lyrics.text.toString(), lyrics.text.toString() in known)
        // Dismissed so that only the history sheet is open next.
        sheet(activity, "LyricsSheet").dismiss()

        activity.findViewById<View>(R.id.btnHistory).performClick()
        idle()
        val view = sheet(activity, "HistorySheet").requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerHistory)
        waitFor("history") { list.visibility == View.VISIBLE }
        val first = list.rows().first()
        // Rows are numbered from 1.
        assertEquals("1", first.findViewById<TextView>(R.id.txtNumeracion).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.txtArtistHistory).text.toString() in listOf("Los Andinos", "Ana Voz", "Los Riff"))
    }

    @Test
    fun sheetsShowTheirErrorTextsWhenTheProxyIsDown() {
        val activity = main(571).get()
        // Both sheets open while the server is down, and each must end on "Error de conexión".
        serverDown {
            activity.findViewById<View>(R.id.btnLetra).performClick()
            activity.findViewById<View>(R.id.btnHistory).performClick()
            idle()
            val lyrics = sheet(activity, "LyricsSheet").requireView().findViewById<TextView>(R.id.txtLyrics)
            val history = sheet(activity, "HistorySheet").requireView().findViewById<TextView>(R.id.txtLyrics)
            waitFor("error texts") { lyrics.text.toString() == "Error de conexión" && history.text.toString() == "Error de conexión" }
        }
    }

    @Test
    fun theLyricsButtonAsksForTheStreamOfTheRadioUrl() {
        // A base URL with a trailing slash and the full stream URL must both reach the lyrics
        // sheet as the same ".../telva/stream" argument.
        listOf("https://stream.example/telva/", "https://stream.example/telva/stream").forEach { url ->
            val activity = main(571, RadioModel(id = 571, radio_url = url)).get()
            activity.findViewById<View>(R.id.btnLetra).performClick()
            idle()
            assertEquals("https://stream.example/telva/stream",
                sheet(activity, "LyricsSheet").requireArguments().getString("radio_url"))
        }
    }

    @Test
    fun aQualityChoiceRestartsTheStreamAtItsPath() {
        val activity = main(571).get()
        idle(600)
        activity.findViewById<View>(R.id.imageAudioSetting).performClick()
        // itemHorario is the medium choice; the path after the radio base becomes /medium and a
        // toast names the quality.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.itemHorario).performClick()
        assertEquals("https://stream.example/telva/medium", service()!!.getStreamUrl())
        assertEquals("Calidad ajustada: Calidad Media", ShadowToast.getTextOfLatestToast())
        waitFor("the new stream") { service()!!.getStatus() == "PlaybackStatus_PLAYING" }

        // With a radio_url already ending in /stream the quality path replaces that segment rather
        // than being appended, giving .../telva/low.
        main(571, RadioModel(id = 571, radio_url = "https://stream.example/telva/stream")).get()
            .cambiarCalidadRadio("/low", "Calidad Baja")
        assertEquals("https://stream.example/telva/low", service()!!.getStreamUrl())
    }
}
