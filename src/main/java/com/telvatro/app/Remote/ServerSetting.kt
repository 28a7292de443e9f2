package com.telvatro.app.Remote

/**
 * The one setting that points every remote host at another server: with the system property
 * "telvatro.server" set (e.g. "http://127.0.0.1:8089"), "https://host/path" becomes
 * "http://127.0.0.1:8089/host/path". Without it, URLs are left as written.
 */
object ServerSetting {
    fun url(url: String): String {
        val server = System.getProperty("telvatro.server") ?: return url
        return url.replaceFirst(Regex("^https?://"), "$server/")
    }
}
