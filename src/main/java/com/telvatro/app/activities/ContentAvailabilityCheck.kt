/*
 * Checks whether a radio has programs or videos, then shows or removes the matching bottom
 * navigation item. run is a suspend function, so it fetches on the caller's context and then
 * switches to the main thread to change the menu. The item is removed on an empty result, an
 * unknown type or any exception.
 */
package com.telvatro.app.activities

import android.util.Log
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentAvailabilityCheck(
    private val type:String,
    private val radioId:Int,
    private val activity: MainActivity,
    private val menuId:Int
) {

    suspend fun run() {
        // Los tipos sin endpoint se tratan como sin contenido
        var isVisible = false

        try {
            // Determinar qué endpoint pedir
            when (type) {
                "programa" -> {
                    val response = RetrofitSingleton.request.getProgramas(radioId)
                    isVisible = !response.isEmpty()
                }
                "video" -> {
                    val response = RetrofitSingleton.request.getVideos(radioId)
                    isVisible = !response.isEmpty()
                }
            }

            // Menu changes touch views, so they run on the main thread.
            withContext(Dispatchers.Main) {
                if (!isVisible) {
                    activity.bottomNavigationView?.menu?.removeItem(menuId)
                    Log.d("MENU", "No hay datos para '$type', ocultando menú")
                } else {
                    activity.bottomNavigationView?.menu?.findItem(menuId)?.isVisible = true
                    Log.d("MENU", "Hay datos para '$type'")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                activity.bottomNavigationView?.menu?.removeItem(menuId)
                Log.e("MENU", "Error cargando '$type': ${e.localizedMessage}")
            }
        }
    }
}
