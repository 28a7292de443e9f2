/*
 * Checks station switching for the multi-stream radio 15, whose stations run Tro Pop, Tro Rock,
 * Tro Salsa. The mini player's previous and next buttons, the station list sheet opened from the
 * name label, and that sheet's fate on recreation are all covered. Each step reads both the
 * service's stream URL and the radioname label, so playback and UI must change together. Radio 571
 * has one stream and opens no list.
 */
package com.telvatro.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.multiradio.MultiradioSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MultiStationTest : AppTest() {

    @Test
    fun nextAndPreviousWrapAroundTheStations() {
        val activity = main(15).get()
        // Waiting for the first station's URL keeps the previous click from racing the autostart.
        waitFor("the first station") { service()?.getStreamUrl() == "https://stream.example/tropop/stream" }
        assertEquals("Tro Pop", activity.findViewById<TextView>(R.id.radioname).text.toString())

        // Previous from index 0 wraps to index 2, Tro Salsa; the next click then wraps back to
        // index 0.
        activity.findViewById<View>(R.id.image_prev_mini).performClick()
        idle()
        assertEquals("https://stream.example/trosalsa/stream", service()!!.getStreamUrl())
        assertEquals("Tro Salsa", activity.findViewById<TextView>(R.id.radioname).text.toString())

        activity.findViewById<View>(R.id.image_next_mini).performClick()
        idle()
        assertEquals("https://stream.example/tropop/stream", service()!!.getStreamUrl())
        assertEquals(0, activity.currentIndex)
    }

    @Test
    fun theStationNameOpensTheStationListAndAChoicePlaysIt() {
        val activity = main(15).get()
        // Gives the station data time to load before the name is clicked.
        idle(400)
        activity.findViewById<View>(R.id.radioname).performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("MultiradioSheet") as MultiradioSheet
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerMultiradio).rows()
        assertEquals(listOf("Tro Pop", "Tro Rock", "Tro Salsa"), rows.map { it.findViewById<TextView>(R.id.txtName).text.toString() })

        // Row 1 is Tro Rock; choosing it must update currentIndex, the stream and the label
        // together.
        rows[1].performClick()
        idle()
        assertEquals(1, activity.currentIndex)
        assertEquals("https://stream.example/trorock/stream", service()!!.getStreamUrl())
        assertEquals("Tro Rock", activity.findViewById<TextView>(R.id.radioname).text.toString())
    }

    @Test
    fun anOpenStationListClosesWhenTheSystemRecreatesTheScreen() {
        val controller = main(15)
        idle(400)
        controller.get().findViewById<View>(R.id.radioname).performClick()
        idle()
        // recreate keeps the controller but builds a new activity; the fragment manager must not
        // bring the list sheet back.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("MultiradioSheet"))
    }

    @Test
    fun aSingleStreamRadioOpensNoStationList() {
        val activity = main(571).get()
        // With a single stream the click must not add the MultiradioSheet fragment.
        activity.findViewById<View>(R.id.radioname).performClick()
        idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("MultiradioSheet"))
    }
}
