package com.telvatro.app.tipo_musica

/** A music type (tipomusica-app/{id}); its songs are musica-app/{id of the type}. */
data class TipoMusicaModel(
    val id: Int = 0,
    val tipomusica_nombre: String? = null,
    val tipomusica_desc: String? = null,
    val tipomusica_imagen: String? = null
)
