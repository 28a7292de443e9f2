package com.telvatro.app.podcast

/** A podcast episode (podcast-app/{id}). */
data class PodcastModel(
    val id: Int = 0,
    val pod_titulo: String? = null,
    val pod_desc: String? = null,
    val pod_url: String? = null,
    val pod_imagen: String? = null
)
