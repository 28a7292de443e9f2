/*
 * One news item; Gson fills the fields by matching their names to JSON keys.
 */
package com.telvatro.app.noticiaspanel

data class Noticia(
    val id: Int,
    val titulo: String,
    val descripcion: String,
    val contenido: String,
    val photo: String,
    val created_at: String
)
