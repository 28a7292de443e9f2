/*
 * Wraps the proxy call for one stream URL in a cold Flow. On each collection it requests a
 * RadioResponse through RetrofitSingleton on the IO dispatcher and emits it.
 */
package com.telvatro.app.historiayletras

import android.util.Log
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.telvatro.app.Remote.ServerSetting

class RadioRepository {

    fun getRadioData(streamUrl: String): Flow<RadioResponse> = flow {
        try {
            // URL del proxy
            val apiUrl = ServerSetting.url("https://api.stream-proxy.example/api/api?url=$streamUrl")

            val response = RetrofitSingleton.request.getRadioData(apiUrl)
            emit(response)
        } catch (e: Exception) {
            Log.e("RadioRepository", "Error API", e)
            // On failure it logs the error and emits an empty placeholder instead of throwing.
            emit(RadioResponse("", emptyList(), "", ""))
        }
    }.flowOn(Dispatchers.IO)
}
