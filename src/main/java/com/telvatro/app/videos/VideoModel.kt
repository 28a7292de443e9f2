/*
 * Describes one video, whose oEmbed title, author and thumbnail are filled in on the same instance
 * after it is fetched.
 */
package com.telvatro.app.videos

/**
 * A video of the panel (video-app/{id}), whose video_url is the YouTube id; title, author_name and
 * thumbnail_url come from YouTube oEmbed.
 */
data class VideoModel(
    val id: Int = 0,
    val video_url: String = "",
    var title: String? = null,
    var author_name: String? = null,
    var thumbnail_url: String = ""
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var isPlaying: Boolean = false

    fun setData(title: String?, author_name: String?, thumbnail_url: String) {
        this.title = title
        this.author_name = author_name
        this.thumbnail_url = thumbnail_url
    }
}
