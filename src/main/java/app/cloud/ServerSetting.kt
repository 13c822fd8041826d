package app.cloud

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Where the app reaches the servers whose addresses it writes itself (the vendor config, the
 * login server's dev hosts, TMDB, OMDB, IMDb): at those addresses, or, when the system property
 * purple.server names a server (for example http://127.0.0.1:8080), at that server with each
 * address's path and query.
 */
object ServerSetting {
    const val PROPERTY = "purple.server"

    fun url(url: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val parsed = url.toHttpUrlOrNull() ?: return url
        return server + parsed.encodedPath + (parsed.encodedQuery?.let { "?$it" } ?: "")
    }
}
