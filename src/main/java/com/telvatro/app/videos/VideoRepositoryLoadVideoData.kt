package com.telvatro.app.videos

import com.telvatro.app.Remote.RetrofitSingletonYoutube

/**
 * Función que recorre el arreglo de datos y sustituye
 * la información de la API de Youtube.
 * */
suspend fun VideoRepository.loadVideoData(arrayVideos: ArrayList<VideoModel>, pos:Int): ArrayList<VideoModel>{
    // Stops once pos reaches the list size.
    if (pos == arrayVideos.size) return arrayVideos
    return try {
        val urlVideo: String = "https://www.youtube.com/watch?v=${arrayVideos[pos].video_url}"
        val model: VideoModel = RetrofitSingletonYoutube.getRequest().getData(
            url = urlVideo)
        arrayVideos[pos].setData(model.title, model.author_name, model.thumbnail_url)
        loadVideoData(arrayVideos, pos + 1)
    } catch (e: Exception){
        // A failed request leaves this entry unchanged and still continues with pos + 1.
        loadVideoData(arrayVideos, pos + 1)
    }
}
