/*
 * Forwards the app's error logging to android.util.Log; stack traces go under the fixed tag
 * "TelvaTro" with the exception's message.
 */
package com.telvatro.app.utilities;

/** The app's log: android.util.Log under the app's own calls. */
public final class Log {

    private Log() {}

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void printStackTrace(Throwable e) {
        android.util.Log.e("TelvaTro", e.getMessage(), e);
    }
}
