/*
 * Checks that the station-selection screen shows both stations it was started with by name.
 * Tapping the second one must save its id in preferences and open the player with that station as
 * the choice, along with both stations of the pair.
 */
package com.telvatro.app

import android.content.Intent
import android.widget.ImageView
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.select_radio.SelectRadioActivity
import com.telvatro.app.utilities.PreferencesTelvaTro
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SelectRadioTest : AppTest() {

    @Test
    fun aTapStoresTheStationAndOpensThePlayerWithIt() {
        SelectRadioActivity.start(Robolectric.buildActivity(android.app.Activity::class.java).get(), Pair(radio(571), radio(15)))
        val activity = Robolectric.buildActivity(SelectRadioActivity::class.java, nextStarted()).setup().get()
        assertEquals("Radio Telva", activity.findViewById<ImageView>(R.id.imageOption1).contentDescription)
        assertEquals("Tro Radios", activity.findViewById<ImageView>(R.id.imageOption2).contentDescription)

        // cardOption2 holds the second station of the pair, id 15, so 15 must be both the saved id
        // and the chosen station, while 571 stays only as the first of the pair.
        activity.findViewById<android.view.View>(R.id.cardOption2).performClick()

        assertEquals(15, PreferencesTelvaTro.getIdSelect(app))
        val next: Intent = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(15, next.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE)!!.id)
        assertEquals(571, next.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE_1)!!.id)
        assertEquals(15, next.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE_2)!!.id)
    }
}
