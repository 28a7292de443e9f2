package com.telvatro.app.tipo_musica.musica

/** A song (musica-app/{id}). */
data class MusicaModel(
    val id: Int = 0,
    val musica_titulo: String? = null,
    val musica_desc: String? = null,
    val musica_url: String? = null,
    val musica_imagen: String? = null
)
