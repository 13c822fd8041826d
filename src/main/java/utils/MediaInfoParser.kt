/*
 * Turns a provider's media-info JSON into a MediaInfoModel. Every text field goes through one
 * helper that treats empty and "null" strings as absent, and alternative keys are tried in order.
 * For series, the seasons and the episodes are parsed with Gson, and each episode is tagged with
 * its season key and the caller's stream id.
 */
package utils

import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.SeriesInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Reads a provider's get_vod_info / get_series_info answer: its "info" block, and for a series
 * its "seasons" and its "episodes" by season. Null when there is no info block.
 */
fun parseMediaInfo(json: JSONObject, streamType: PSStreamType?, streamId: String?): MediaInfoModel? {
    val info = json.optJSONObject("info") ?: return null
    // optString returns "" for a missing key and "null" for a JSON null value, so both become null
    // here. That lets the ?: chains below fall through to the next key.
    fun text(key: String) = info.optString(key).takeUnless { it.isEmpty() || it == "null" }
    val model = MediaInfoModel(
        media_type = streamType?.nm,
        name = text("name") ?: json.optJSONObject("movie_data")?.optString("name"),
        title = text("title") ?: text("name"),
        genre = text("genre"),
        casts = text("cast") ?: text("actors"),
        release_date = text("releasedate") ?: text("release_date") ?: text("releaseDate"),
        plot = text("plot") ?: text("description"),
        backdrop_path = info.optJSONArray("backdrop_path")?.optString(0) ?: text("backdrop_path"),
        poster_image = text("movie_image") ?: text("cover"),
        youtube_trailer = text("youtube_trailer"),
        tmdb_id = text("tmdb_id"),
        director = text("director"),
        duration_sec = info.optLong("duration_secs"),
        duration = text("duration") ?: text("episode_run_time"),
        rating = text("rating")
    )
    // Keeps the first four characters of the release date, e.g. "2019-05-01" gives "2019"; a null
    // date gives a null year.
    model.release_year = model.release_date?.take(4)
    // Any other stream type, including null, leaves seriesInfoModel unset.
    if (streamType == PSStreamType.SERIES) {
        val gson = Gson()
        val seasons = ArrayList<Seasons>()
        // Each season element is turned back into a string and parsed by Gson into Seasons.
        json.optJSONArray("seasons")?.let { a -> for (i in 0 until a.length()) seasons.add(gson.fromJson(a.get(i).toString(), Seasons::class.java)) }
        val episodes = ArrayList<Episodes>()
        // The episodes object maps each season key to an array of episodes; getJSONArray throws
        // JSONException if a key's value is not an array.
        json.optJSONObject("episodes")?.let { bySeason ->
            bySeason.keys().forEach { season ->
                val list = bySeason.getJSONArray(season)
                for (i in 0 until list.length()) {
                    val episode = gson.fromJson(list.get(i).toString(), Episodes::class.java)
                    // Keeps the season Gson read from the episode and falls back to the key the
                    // episode was listed under.
                    episode.season = episode.season ?: season
                    // Set on every episode from the caller's argument, since the episodes parsed
                    // here are not given it by this code.
                    episode.series_id = streamId
                    episodes.add(episode)
                }
            }
        }
        model.seriesInfoModel = SeriesInfoModel(seasons, episodes)
    }
    return model
}
