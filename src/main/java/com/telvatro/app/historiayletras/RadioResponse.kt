/*
 * Holds one radio reply: lyrics, play history, song and artist, each possibly null.
 */
package com.telvatro.app.historiayletras

data class RadioResponse(

    val lyrics: String?,

    val history: List<HistoryModel>?,

    val song: String?,

    val artist: String?

)
