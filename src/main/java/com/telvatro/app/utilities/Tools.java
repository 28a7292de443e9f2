/*
 * Keeps one static list of listeners for the whole process and passes each player callback to
 * every registered listener. Status strings also go to EventBus's default bus, for subscribers
 * that do not register here. The list holds each listener until it is removed, so a listener
 * should unregister when it is done.
 */
package com.telvatro.app.utilities;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvatro.app.R;
import com.telvatro.app.services.metadata.Metadata;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Relays the player's status, audio session and now-playing data to the registered listeners,
 * and posts the status on EventBus.
 */
public class Tools {

    /** Album-art fallback. */
    public static final int BACKGROUND_IMAGE_BG = R.drawable.cover;
    /** Player background fallback. */
    public static final int BACKGROUND_IMAGE_ID = R.drawable.bg_defect;

    private static final List<EventListener> listeners = new ArrayList<>();

    public Tools(Context context) {
    }

    public interface EventListener {
        void onEvent(String status);

        void onAudioSessionId(int i);

        void onMetaDataReceived(Metadata meta, Bitmap image);
    }

    public static void registerAsListener(EventListener listener) {
        // Registering the same listener twice still delivers each event to it only once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void unregisterAsListener(EventListener listener) {
        listeners.remove(listener);
    }

    public static void onEvent(String status) {
        // Iterates over a copy, so a listener may unregister itself or another listener during the
        // callback without breaking the loop.
        for (EventListener listener : new ArrayList<>(listeners)) listener.onEvent(status);
        EventBus.getDefault().post(status);
    }

    public static void onAudioSessionId(int id) {
        for (EventListener listener : new ArrayList<>(listeners)) listener.onAudioSessionId(id);
    }

    public static void onMetaDataReceived(Metadata meta, Bitmap image) {
        for (EventListener listener : new ArrayList<>(listeners)) listener.onMetaDataReceived(meta, image);
    }
}
