package com.telvatro.app.new_m.equipo

/** A team member (equipo-app/{id}). */
data class EquipoModel(
    val id: Int = 0,
    val equipo_nombre: String? = null,
    val equipo_foto: String? = null
)
