// The device's media-session routing under Robolectric, which leaves MediaController's transport
// controls empty: play() and pause() reach the callback of the session the controller belongs to,
// as they do on Android.
package com.telvatro.stubs

import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaSession

@Implements(MediaSession::class)
class HostMediaSession : ShadowMediaSession() {
    @RealObject
    private lateinit var session: MediaSession

    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        if (callback == null) callbacks.remove(session.sessionToken) else callbacks[session.sessionToken] = callback
    }

    companion object {
        internal val callbacks = HashMap<MediaSession.Token, MediaSession.Callback>()
    }
}

@Implements(MediaController.TransportControls::class)
class HostTransportControls {
    @RealObject
    private lateinit var controls: MediaController.TransportControls

    private fun callback(): MediaSession.Callback? {
        val controller = controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls)
        return HostMediaSession.callbacks[(controller as MediaController).sessionToken]
    }

    @Implementation
    fun play() {
        callback()?.onPlay()
    }

    @Implementation
    fun pause() {
        callback()?.onPause()
    }
}
