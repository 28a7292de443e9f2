/*
 * Stores the selected station id in private shared preferences; a read falls back to 0 when
 * nothing is stored.
 */
package com.telvatro.app.utilities

import android.content.Context

/** The station chosen on the selection screen; 0 when none is stored. */
object PreferencesTelvaTro {
    private const val PREFS = "telvatro_prefs"
    private const val ID_SELECT = "id_select"

    fun getIdSelect(context: Context): Int =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(ID_SELECT, 0)

    /**
     * apply writes to disk in the background, but the new value can be read at once.
     */
    fun setIdSelect(context: Context, id: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(ID_SELECT, id).apply()
    }
}
