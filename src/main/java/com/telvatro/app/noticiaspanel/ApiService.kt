/*
 * Declares one GET request whose full address the caller supplies on each call.
 */
package com.telvatro.app.noticiaspanel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    fun getNoticias(@Url url: String): Call<List<Noticia>>
}
