package com.telvatro.app.Remote

import com.telvatro.app.videos.VideoModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** YouTube oEmbed: title, author and thumbnail of a watch URL. */
object RetrofitSingletonYoutube {

    interface YoutubeRequest {
        @GET("oembed?format=json")
        suspend fun getData(@Query("url") url: String): VideoModel
    }

    private val request: YoutubeRequest = Retrofit.Builder()
        .baseUrl(ServerSetting.url("https://www.youtube.com/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(YoutubeRequest::class.java)

    fun getRequest(): YoutubeRequest = request
}
