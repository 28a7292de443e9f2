// The host's part under Robolectric (a stand-in for the device and the network): it starts the
// panel server stand-in once, points the app's server setting at it, puts the device online on
// Wi-Fi, and gives Robolectric's MediaPlayer media info for every stream, as a live stream.
package com.telvatro.stubs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import java.nio.file.Path
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

object Host {
    val server: PanelServer by lazy {
        PanelServer(Path.of("stubs/data"), 0).also { System.setProperty("telvatro.server", it.url()) }
    }

    fun prepare() {
        server
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(-1, 100) }
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }
}
