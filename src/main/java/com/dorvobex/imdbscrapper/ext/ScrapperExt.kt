/*
 * String helpers for scraped IMDb text: pulling a tt id out of a link, splitting season-episode
 * labels, and stripping leading list numbers.
 */
package com.dorvobex.imdbscrapper.ext

fun extractImdbIdFromTitle(href: String?): String? {
    val regex = Regex("/title/(tt\\d+)/")
    val matchResult = regex.find(href ?: "")
    return matchResult?.groupValues?.get(1)
}

fun String.parseSeasonEpisodeTitle(): Triple<String, String, String> {
    // Whole-string match, so "S01.E3 ∙ Pilot" gives ("01", "3", "Pilot") with zeros kept; any
    // extra surrounding text fails.
    val regex = Regex("S(\\d+)\\.E(\\d+)\\s*\u2219\\s*(.+)")
    val matchResult = regex.matchEntire(this)

    return if (matchResult != null && matchResult.groupValues.size == 4) {
        val season = matchResult.groupValues[1]
        val episode = matchResult.groupValues[2]
        val title = matchResult.groupValues[3]
        Triple(season, episode, title)
    } else {
        // Any mismatch returns empty parts, so an unmatched label never equals a requested season
        // or episode.
        Triple("", "", "")
    }
}

fun String.removeLeadingNumber(): String {
    return this.replace(Regex("^\\d+\\.\\s*"), "")
}
