/*
 * Parses a stream title into an artist and a song, both trimmed, with the artist left null when
 * the title has no separator.
 */
package com.telvatro.app.services.metadata

/** Now playing, from the stream's StreamTitle 'Artist - Song'. */
data class Metadata(val artist: String?, val song: String?) {
    companion object {
        /** "Artist - Song" splits at the first " - "; a title without it is all song. */
        fun fromStreamTitle(title: String): Metadata {
            // For "A - B - C" i is 1, so the artist is "A" and the song is "B - C"; for "Jingle" i
            // is -1, so the whole title is the song.
            val i = title.indexOf(" - ")
            return if (i < 0) Metadata(null, title.trim())
            else Metadata(title.substring(0, i).trim(), title.substring(i + 3).trim())
        }
    }
}
