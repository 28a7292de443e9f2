/*
 * Fetches a station's videos, then passes the list to loadVideoData starting at index 0.
 */
package com.telvatro.app.videos

import com.telvatro.app.Remote.RetrofitSingleton

class VideoRepository {
    /** The station's videos, each filled with its oEmbed data. */
    suspend fun getVideos(id: Int): ArrayList<VideoModel> =
        loadVideoData(RetrofitSingleton.request.getVideos(id), 0)
}
