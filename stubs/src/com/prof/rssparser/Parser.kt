// Stand-in for rssparser 3 (not served by any registry here): the Parser built by its Builder.
package com.prof.rssparser

import android.content.Context
import java.nio.charset.Charset

/**
 * Holds the Builder's settings and parses nothing, while rssparser's Parser fetches and parses
 * feeds.
 */
class Parser private constructor(
    val context: Context?,
    val charset: Charset,
    val cacheExpirationMillis: Long
) {
    class Builder {
        private var context: Context? = null
        private var charset: Charset = Charsets.UTF_8
        private var cacheExpirationMillis = 0L

        fun context(context: Context) = apply { this.context = context }
        fun charset(charset: Charset) = apply { this.charset = charset }
        fun cacheExpirationMillis(millis: Long) = apply { cacheExpirationMillis = millis }
        fun build() = Parser(context, charset, cacheExpirationMillis)
    }
}
