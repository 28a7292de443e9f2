package com.telvatro.app.programa

/** A programme (programa-app/{id}); each prog_horario_* is that day's start as "HH:mm". */
data class ProgramaModel(
    val id: Int = 0,
    val prog_titulo: String? = null,
    val prog_descripcion: String? = null,
    val prog_foto: String? = null,
    val prog_horario_lu: String? = null,
    val prog_horario_ma: String? = null,
    val prog_horario_mi: String? = null,
    val prog_horario_ju: String? = null,
    val prog_horario_vi: String? = null,
    val prog_horario_sa: String? = null,
    val prog_horario_do: String? = null
)
