/*
 * Holds one message record; every field defaults to empty or zero.
 */
package com.telvatro.app.new_m.mensaje

data class MensajeModel(
    var mensaje_nombre: String = "",
    var mensaje_mensaje: String = "",
    var mensaje_foto: String = "",
    var mensaje_audio: String = "",
    var usuario_id: Int = 0

)
