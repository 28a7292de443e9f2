/*
 * Reads the player's two colours once, when the object is built, falling back to the primary and
 * accent colours. It removes any stored sleep time on request.
 */
package com.telvatro.app.utilities

import android.content.Context
import androidx.core.content.ContextCompat
import com.telvatro.app.R

/** The app's stored settings: the sleep-timer check and the player's two colours. */
class SharedPref(context: Context) {

    private val prefs = context.getSharedPreferences("telvatro_settings", Context.MODE_PRIVATE)

    /**
     * A change to the stored colours is only seen by a new instance.
     */
    val firstColor: Int = prefs.getInt("first_color", ContextCompat.getColor(context, R.color.colorPrimary))
    val secondColor: Int = prefs.getInt("second_color", ContextCompat.getColor(context, R.color.colorAccent))

    /** Clears a sleep time left over from a previous run. */
    fun setCheckSleepTime() {
        prefs.edit().remove("sleep_time").apply()
    }
}
