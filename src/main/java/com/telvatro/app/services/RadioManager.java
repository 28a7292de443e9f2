/*
 * Gives one shared entry point for controlling the radio playback service. bind starts
 * RadioService and binds to it, and the connection callback saves the service in a static field.
 * Playback calls made before that callback only store their URL in pendingUrl, and the last URL
 * stored is played once the service connects. Every other call does nothing, or returns 0 or
 * false, while no service is held. unbind stops playback, unbinds and stops the service, and
 * clears the stored reference.
 */
package com.telvatro.app.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telvatro.app.utilities.Log;
import com.telvatro.app.utilities.Tools;

public class RadioManager {

    private static RadioManager instance = null;
    /**
     * Static, assigned on connect and cleared on unbind. A disconnect leaves it, so methods may
     * still reach a service from an earlier connection.
     */
    private static RadioService service;

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the flag lets a later bind call bind again.
            serviceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The cast works only if the service returns a RadioService.LocalBinder from onBind;
            // any other binder throws ClassCastException here.
            RadioService.LocalBinder binder = (RadioService.LocalBinder) service;
            RadioManager.service = binder.getService();
            serviceBound = true;

            // Play the stream requested before the service was connected
            if (pendingUrl != null) {
                RadioManager.service.playOrPause(pendingUrl);
                pendingUrl = null;
            }
        }
    };

    /**
     * Holds only the most recent request. For example, playOrPause("a") then playOrPause(null)
     * before connecting leaves null here, so nothing plays on connect.
     */
    private String pendingUrl = null;
    private boolean serviceBound = false;

    private RadioManager() {}

    /**
     * Creates the single instance on first use; every later call returns that same object.
     */
    public static RadioManager with() {
        if (instance == null)
            instance = new RadioManager();
        return instance;
    }

    public static RadioService getService() {
        return service;
    }

    /**
     * When connected, a null URL stops playback; when not connected, null is stored and so cancels
     * any pending URL.
     */
    public void playOrPause(String streamURL) {
        if (service != null) {

            if (streamURL == null) {
                service.stop();
            }else{
                service.playOrPause(streamURL);
            }

        } else {
            pendingUrl = streamURL;
        }
    }

    /**
     * Unlike playOrPause, a null URL is ignored while connected but still overwrites pendingUrl
     * while not connected.
     */
    public void play(String streamURL) {
      if (service != null) {
        if (streamURL != null) {
          service.playOrPause(streamURL);
        }
      } else {
        pendingUrl = streamURL;
      }
    }

    public void pause() {
      if (service != null) {
        service.stop();
      }
    }

    public void stop() {
      if (service != null) {
        service.stop();
      }
    }

    /**
     * Returns 0 when no service is held.
     */
    public int getSessionId() {
      if (service != null) {
        return service.getAudioSessionId();
      } else {
        return 0;
      }
    }

    /**
     * Same as playOrPause except that a null URL pauses rather than stops.
     */
    public void playResume(String streamURL) {
      if (service != null) {

        if (streamURL == null) {
          service.pause();
        }else{
          service.playOrPause(streamURL);
        }

      } else {
        pendingUrl = streamURL;
      }
    }

    public long getCurrentSongTime() {
        if (service != null)
            return service.getCurrentSongTime();
        return 0;
    }

    public long getDurationSongTime() {
        if (service != null)
            return service.getDurationSongTime();
        return 0;

    }

    public void seekTo(Long timeMilliSec) {
        if (service != null)
            service.seekTo(timeMilliSec);
    }

    public void stopServices() {
        if (service != null)
            service.stop();
    }

    public boolean isPlaying() {
        return (service != null && service.isPlaying());
    }

    public void bind(Context c) {

        if (!serviceBound) {
            Intent i = new Intent(c, RadioService.class);
            // Starting the service as well as binding keeps it running after unbindService, which
            // is why unbind also calls stopService.
            c.startService(i);
            c.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);

            // bindService connects asynchronously, so service here can only be one saved by an
            // earlier connection; on the first bind it is null and no event is sent.
            if (service != null){
                Tools.onEvent(service.getStatus());
            }
        }
    }

    public void unbind(Context c) {
        if (serviceBound) {
            try {
                if (service != null) {
                    service.stop();
                }
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered, and the catch logs that case. In that case service and serviceBound
                // keep their old values.
                c.unbindService(serviceConnection);
                c.stopService(new Intent(c, RadioService.class));
                service = null;
                serviceBound = false;
            } catch (IllegalArgumentException e) {
                Log.printStackTrace(e);
            }
        }
    }

}
