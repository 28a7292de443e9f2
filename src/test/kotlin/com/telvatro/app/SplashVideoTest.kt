/*
 * Runs the splash screen under Robolectric through four outcomes. A full load hands both stations
 * to station selection and finishes, and an Ethernet link with internet counts as online. With no
 * network a quit-or-retry dialog shows and nothing starts, and a failed load finishes the splash
 * without opening any screen.
 */
package com.telvatro.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.SplashVideo
import com.telvatro.app.select_radio.SelectRadioActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

class SplashVideoTest : AppTest() {

    @Test
    fun loadsBothStationsThenOpensStationSelection() {
        val splash = Robolectric.buildActivity(SplashVideo::class.java).setup().get()
        // The next screen is started some time after setup returns, so the test polls for it
        // instead of checking at once.
        waitFor("station selection") { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals("100% COMPLETADO", splash.findViewById<TextView>(R.id.tvProgressPercent).text.toString())
        val next = nextStarted()!!
        assertEquals(SelectRadioActivity::class.java.name, next.component!!.className)
        val stations = listOf("RADIO_1", "RADIO_2").map { next.getParcelableExtra<RadioModel>(it)!! }
        assertEquals(listOf(571, 15), stations.map { it.id })
        assertEquals(listOf("Radio Telva", "Tro Radios"), stations.map { it.radio_nombre })
        // The splash finishes once selection is started, so Back from selection does not lead to
        // it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNetworkOtherThanWifiOrCellularCountsAsOnline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val ethernet = ShadowNetworkCapabilities.newInstance()
        shadowOf(ethernet).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(ethernet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ethernet)
        Robolectric.buildActivity(SplashVideo::class.java).setup()
        waitFor("station selection") { shadowOf(app).peekNextStartedActivity() != null }
        // No dialog shows, so the splash treated a link that is neither Wi-Fi nor cellular as
        // online and went on to station selection.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun offlineAsksToQuitOrRetry() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Removes the network both from the NetworkInfo answer and from the default-network-active
        // flag, so both report the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setDefaultNetworkActive(false)
        Robolectric.buildActivity(SplashVideo::class.java).setup()
        idle(3000)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Salir", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        assertEquals("Reintentar", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        assertNull(nextStarted())
    }

    @Test
    fun aFailedLoadClosesTheSplash() {
        serverDown {
            val splash = Robolectric.buildActivity(SplashVideo::class.java).setup().get()
            // The splash must finish by itself when loading fails; the later wait and null check
            // show it opened no screen on the way out.
            waitFor("the splash to close") { splash.isFinishing }
            idle(3000)
            assertNull(nextStarted())
        }
    }
}
