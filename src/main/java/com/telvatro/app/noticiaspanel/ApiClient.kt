/*
 * Builds a single Retrofit client with a Gson converter the first time the object is used, and
 * exposes its ApiService implementation to callers.
 */
package com.telvatro.app.noticiaspanel

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.telvatro.app.Remote.ServerSetting

object ApiClient {

    private val retrofit = Retrofit.Builder()
        .baseUrl(ServerSetting.url("https://news-panel.example/panelradiotv/server/public/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val service: ApiService = retrofit.create(ApiService::class.java)
}
