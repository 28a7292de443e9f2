// The host's part under Robolectric (a stand-in for the device and the network): it starts the
// panel server stand-in once, points the app's server setting at it, puts the device online on
// Wi-Fi, gives Robolectric's MediaPlayer media info for every stream (as a live stream), and
// creates the app's RadioService for the app to bind, as Android would.
package com.telvatro.stubs

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import com.telvatro.app.services.RadioService
import java.nio.file.Path
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

object Host {
    /** Robolectric's player ends a stream at its duration: a live stream lasts a day here. */
    private const val LIVE_MILLIS = 24 * 60 * 60 * 1000

    lateinit var server: PanelServer
        private set

    /** Starts the server stand-in (on a free port unless given one) and points the app at it. */
    fun startServer(port: Int = 0) {
        server = PanelServer(Path.of("stubs/data"), port)
        System.setProperty("telvatro.server", server.url())
    }

    fun prepare() {
        if (!::server.isInitialized) startServer()
        // Retrofit tells a device by the VM's name; there it calls back on the main thread.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(LIVE_MILLIS, 100) }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(RadioService::class.java).create().get()
        // onBind gets null here, while Android passes it the Intent given to bindService; the
        // service is also created before any bind, whereas Android creates it on the first bind
        // with BIND_AUTO_CREATE.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioService::class.java), service.onBind(null))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }
}
