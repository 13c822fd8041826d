/*
 * Converts the provider's stream entries, whose fields may arrive as text or as numbers, into the
 * database's VOD, series and live channel models. It also turns a login server's playlist array
 * into connection records. Most fields pass through safe(), which maps the value through
 * toSafeString, so the model fields receive strings, and the numeric and flag fields are then
 * parsed from those strings. JsonStreamCounter holds the live channel conversion, forwards to the
 * series and category helpers, and looks up the country that belongs to a category.
 */
package app.sdk.login

import com.dorvobex.purplesdk.dummy_models.LiveChannelModelDummy
import com.dorvobex.purplesdk.dummy_models.SeriesModelDummy
import com.dorvobex.purplesdk.dummy_models.VodModelDummy
import com.dorvobex.purplesdk.sdkmodels.PSCountryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import org.json.JSONArray

// The provider's stream entries (read by Jackson into the *ModelDummy classes, whose values may be
// text or numbers) as the database's models.

fun Any?.toSafeString() = toSafeString(this)
/**
 * Short alias of toSafeString() that the converters below use on every raw field.
 */
fun Any?.safe() = toSafeString(this)

/** A OneStream entry's category list as one comma-joined id. */
fun ArrayList<*>.toCategoryId() = joinToString(",") { toSafeString(it) }
/**
 * The same comma join, under the name other callers use.
 */
fun ArrayList<*>.toCategoryIdString() = toCategoryId()

/**
 * Builds a new VodModel field by field; also returns that model once the block has run.
 */
fun VodModelDummy.toVodModel(loginType: PSLoginType): VodModel = VodModel().also {
    // The raw num goes through its string form and becomes a Long: "12" gives 12, while "12.0",
    // "12a" or any other text that is not a whole number gives 0.
    it.num = num.safe().toLongOrNull() ?: 0
    // For VOD the title wins, and name is used only when title is null.
    it.name = (title ?: name).safe()
    it.streamType = stream_type.safe()
    it.streamId = stream_id.safe()
    it.streamIcon = stream_icon.safe()
    it.rating = rating.safe()
    it.rating5based = rating_5based.safe()
    it.added = added.safe()
    it.year = year.safe()
    it.customSid = custom_sid.safe()
    it.containerExtension = container_extension.safe()
    it.directSource = direct_source.safe()
    it.userAgent = userAgent.safe()
    // Only a value whose string form is exactly "1" marks the entry adult; "0", "true" or an empty
    // value leave it false.
    it.isAdult = is_adult.safe() == "1"
    it.tmdbId = tmdb_id.safe()
    it.genre = genre.safe()
    it.releaseDate = release_date.safe()
}

fun SeriesModelDummy.toSeriesModel(loginType: PSLoginType): SeriesModel = SeriesModel().also {
    // Same rule as VOD: a num that does not parse as a whole number is stored as 0.
    it.num = num.safe().toLongOrNull() ?: 0
    // The opposite order from VOD: for series the name wins, and title is the fallback.
    it.name = (name ?: title).safe()
    it.seriesId = series_id.safe()
    it.streamType = stream_type.safe()
    it.plot = plot.safe()
    it.cast = cast.safe()
    it.director = director.safe()
    it.genre = genre.safe()
    it.releaseDate = release_date.safe()
    it.lastModified = last_modified.safe()
    it.year = year.safe()
    it.rating = rating.safe()
    it.rating5based = rating_5based.safe()
    // backdrop_path is read only when it is a list, and its first entry becomes the backdrop; a
    // non-list or an empty list gives safe() of null.
    it.backdrop = (backdrop_path as? List<*>)?.firstOrNull().safe()
    it.youtubeTrailer = youtube_trailer.safe()
    it.episodeRunTime = episode_run_time.safe()
    it.cover = cover.safe()
    it.tmdbId = tmdb_id.safe()
}

/**
 * Playlists a login server hands out: {playlist_name, type ("xstream" or "m3u"), url, username,
 * password, epg_url}.
 */
fun JSONArray.toConnectionList(): ArrayList<ConnectionInfoModel> = ArrayList((0 until length()).map { i ->
    val o = getJSONObject(i)
    // The type match ignores case, so "XStream" counts as xstream; any other type, including a
    // missing one, is treated as M3U.
    val xstream = o.optString("type").equals("xstream", true)
    ConnectionInfoModel().apply {
        // optString yields an empty string for an absent key, so a missing field is stored as
        // empty text, not null.
        playlistName = o.optString("playlist_name")
        domainUrl = o.optString("url")
        username = o.optString("username")
        password = o.optString("password")
        epgUrl = o.optString("epg_url")
        // All three kinds follow the one xstream flag, so a record never mixes portal and M3U
        // kinds.
        type = if (xstream) PSConnectionType.PORTAL else PSConnectionType.PLAYLIST
        loginType = if (xstream) PSLoginType.XSTREAM else PSLoginType.M3U
        playlistType = if (xstream) PSPlaylistType.XSTREAM else PSPlaylistType.M3U
    }
})

/**
 * Groups the live channel conversion with forwards to the shared series converter and category
 * join.
 */
object JsonStreamCounter {
    fun toLiveChannelModel(raw: LiveChannelModelDummy): LiveChannelModel = LiveChannelModel().also {
        it.num = raw.num.safe().toLongOrNull() ?: 0
        it.name = raw.name.safe()
        it.streamType = raw.stream_type.safe()
        it.streamId = raw.stream_id.safe()
        it.streamIcon = raw.stream_icon.safe()
        it.epgChannelId = raw.epg_channel_id.safe()
        it.userAgent = raw.userAgent.safe()
        it.added = raw.added.safe()
        it.customSid = raw.custom_sid.safe()
        it.directSource = raw.direct_source.safe()
        it.tvArchive = raw.tv_archive.safe()
        it.tvArchiveId = raw.tv_archive_id.safe()
        it.tvArchiveDuration = raw.tv_archive_duration.safe()
        // The adult flag uses the same rule as VOD: true only for the string "1".
        it.isAdult = raw.is_adult.safe() == "1"
        // channelArchive is the flag form of tv_archive, true only for "1", while tvArchive keeps
        // the raw text.
        it.channelArchive = raw.tv_archive.safe() == "1"
        // The stream links are copied without safe(), so an entry with no links block leaves both
        // links null.
        it.linkM3u8 = raw.links?.m3u8
        it.linkTS = raw.links?.ts
    }

    // Forwards to the extension converters above, so both call paths produce the same models.
    fun toSeriesModel(raw: SeriesModelDummy, loginType: PSLoginType) = raw.toSeriesModel(loginType)
    fun joinCategories(categories: ArrayList<*>) = categories.toCategoryId()
    fun joinCategoryIds(categories: ArrayList<*>) = categories.toCategoryId()

    /** The country a category is named after (its name or an alias), else an empty one. */
    fun findCountryByName(countries: List<PSCountryModel>, name: String) =
        countries.firstOrNull { c -> c.country_name.equals(name, true) || c.alias?.any { it.equals(name, true) } == true } ?: PSCountryModel()

    // The first country whose category_id contains the id wins. A country with a null category_id
    // never matches, and when nothing matches an empty PSCountryModel is returned.
    fun findCountryByCategoryId(countries: List<PSCountryModel>, categoryId: String) =
        countries.firstOrNull { it.category_id?.contains(categoryId) == true } ?: PSCountryModel()
}
