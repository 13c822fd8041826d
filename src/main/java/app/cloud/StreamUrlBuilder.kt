/*
 * Builds playback URLs for live, VOD, series and 24/7 streams, and for timeshift (catchup)
 * playback, from the credentials of the current session held in an injected ConfigRepository. Each
 * method first picks a credential source. For code-login sessions, it parses the JSON
 * codeLoginData into ModelServerInfo and uses the server entry for the relevant category. For
 * other sessions, it uses the connection's domainUrl, username and password. The timeshift methods
 * build either a timeshift.php query URL or a /timeshift/ path URL ending in .ts. The builder
 * keeps no state of its own beyond the repository, so its methods can be called in any order.
 */
package app.cloud

import app.sdk.login.DateUtils
import app.sdk.login.StringUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannelForSc
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds live, VOD, series, and catchup stream URLs for both code-login
 * sessions and playlist sessions.
 */
internal class StreamUrlBuilder : KoinComponent {

    /**
     * Koin resolves this lazily on first use. Every method reads isCodeLogin() and connection from
     * it at call time, so whatever the repository holds when a URL is built is what goes into the
     * URL.
     */
    private val session: ConfigRepository by inject()

    /** The device this session runs on (its MAC address). */
    val deviceInfo get() = session

    /**
     * The start time comes from reformatting the text catchup.start. If that returns null, the
     * method returns null before any URL branch runs.
     */
    fun catchupUrl(catchup: CatchupShowModel, usePhpStream: Boolean): String? {
        // The timestamp difference is divided by 60: a start of 1000 and a stop of 6400 give a
        // difference of 5400 and a duration of 90.
        val duration = (catchup.stop_timestamp - catchup.start_timestamp) / 60
        val start = DateUtils.reformatDateTime(catchup.start) ?: return null
        return if (usePhpStream) {
            if (session.isCodeLogin()) {
                // codeLoginData is parsed again on each call. Only the livetv server entry
                // supplies credentials for timeshift, whatever kind of stream the catchup belongs
                // to.
                val m: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val livetv = m.serverInfo.livetv
                "${livetv.url}/streaming/timeshift.php?username=${livetv.username}&password=${livetv.password}&stream=${catchup.stream_id}&start=$start&duration=$duration"
            } else {
                "${session.connection.domainUrl}/streaming/timeshift.php?username=${session.connection.username}&password=${session.connection.password}&stream=${catchup.stream_id}&start=$start&duration=$duration"
            }
        } else {
            // In the path form the order is duration, then start, then the stream id with a .ts
            // suffix. The query form carries the same three values as named parameters.
            if (session.isCodeLogin()) {
                val m: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val livetv = m.serverInfo.livetv
                "${livetv.url}/timeshift/${livetv.username}/${livetv.password}/$duration/$start/${catchup.stream_id}.ts"
            } else {
                "${session.connection.domainUrl}/timeshift/${session.connection.username}/${session.connection.password}/$duration/$start/${catchup.stream_id}.ts"
            }
        }
    }

    /**
     * This method dispatches the same way as catchupUrl, but it takes the stream id as a separate
     * argument. It derives timing from the EPG entry's startTime and endTime rather than from
     * formatted text.
     */
    fun epgTimeshiftUrl(epg: EPGModelDescription, streamId: String, usePhpStream: Boolean): String? {
        // The difference is divided by 60000: a startTime of 0 and an endTime of 5,400,000 give a
        // duration of 90.
        val duration = (epg.endTime - epg.startTime) / 60000
        // The start is formatted from the numeric startTime through formatWithTimeZonePref. A null
        // result makes the whole URL null.
        val start = DateUtils.formatWithTimeZonePref(epg.startTime) ?: return null
        return if (usePhpStream) {
            if (session.isCodeLogin()) {
                val m: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val livetv = m.serverInfo.livetv
                "${livetv.url}/streaming/timeshift.php?username=${livetv.username}&password=${livetv.password}&stream=$streamId&start=$start&duration=$duration"
            } else {
                "${session.connection.domainUrl}/streaming/timeshift.php?username=${session.connection.username}&password=${session.connection.password}&stream=$streamId&start=$start&duration=$duration"
            }
        } else {
            if (session.isCodeLogin()) {
                val m: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val livetv = m.serverInfo.livetv
                "${livetv.url}/timeshift/${livetv.username}/${livetv.password}/$duration/$start/$streamId.ts"
            } else {
                "${session.connection.domainUrl}/timeshift/${session.connection.username}/${session.connection.password}/$duration/$start/$streamId.ts"
            }
        }
    }

    /**
     * This matches epgTimeshiftUrl step for step, except that the stream id is read from the
     * LiveChannelForSc entry itself.
     */
    fun channelTimeshiftUrl(epg: LiveChannelForSc, usePhpStream: Boolean): String? {
        val duration = (epg.endTime - epg.startTime) / 60000
        val start = DateUtils.formatWithTimeZonePref(epg.startTime) ?: return null
        return if (usePhpStream) {
            if (session.isCodeLogin()) {
                val m: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val livetv = m.serverInfo.livetv
                "${livetv.url}/streaming/timeshift.php?username=${livetv.username}&password=${livetv.password}&stream=${epg.streamId}&start=$start&duration=$duration"
            } else {
                "${session.connection.domainUrl}/streaming/timeshift.php?username=${session.connection.username}&password=${session.connection.password}&stream=${epg.streamId}&start=$start&duration=$duration"
            }
        } else {
            if (session.isCodeLogin()) {
                val m: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val livetv = m.serverInfo.livetv
                "${livetv.url}/timeshift/${livetv.username}/${livetv.password}/$duration/$start/${epg.streamId}.ts"
            } else {
                "${session.connection.domainUrl}/timeshift/${session.connection.username}/${session.connection.password}/$duration/$start/${epg.streamId}.ts"
            }
        }
    }

    /**
     * The method chooses its result in this order: an absolute id is returned as is, then code
     * login, then a ONESTREAM session, then the plain domain/type/user/password/id.ext form.
     * streamExt is placed after the dot without a check in every branch except the ONESTREAM
     * series fallback.
     */
    fun buildStreamUrl(streamType: PSStreamType, streamId: String, streamExt: String?, episodes: Episodes?): String? {
        return when {
            // An id that already starts with http is returned unchanged, before any session type
            // is checked.
            streamId.startsWith("http") -> streamId
            session.isCodeLogin() -> {
                val data: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val info = data.serverInfo
                // Each stream type takes the URL and credentials of its own server entry: livetv,
                // movie, show or jsonMember247. Any other stream type yields null.
                when (streamType) {
                    // streamType.nm supplies the path segment after the server URL.
                    PSStreamType.LIVE -> "${info.livetv.url}/${streamType.nm}/${info.livetv.username}/${info.livetv.password}/$streamId.$streamExt"
                    PSStreamType.VOD -> "${info.movie.url}/${streamType.nm}/${info.movie.username}/${info.movie.password}/$streamId.$streamExt"
                    PSStreamType.SERIES -> "${info.show.url}/${streamType.nm}/${info.show.username}/${info.show.password}/$streamId.$streamExt"
                    // 24/7 streams use a fixed live segment instead of streamType.nm.
                    PSStreamType._247 -> "${info.jsonMember247.url}/live/${info.jsonMember247.username}/${info.jsonMember247.password}/$streamId.$streamExt"
                    else -> null
                }
            }
            // A ONESTREAM login type or a ONESTREAM playlist type is enough on its own to take
            // this branch.
            session.connection.loginType == PSLoginType.ONESTREAM ||
                    session.connection.playlistType == PSPlaylistType.ONESTREAM -> {
                if (streamType == PSStreamType.SERIES) {
                    // The first link of the episode's playingLinkList wins. Without one, a URL is
                    // built only when streamExt is not blank; otherwise the result is null.
                    val streamUrl = episodes?.playingLinkList?.firstOrNull()?.link
                    if (streamUrl != null) streamUrl
                    else if (!StringUtils.isBlankOrNull(streamExt))
                        "${session.connection.domainUrl}/${streamType.nm}/${session.connection.username}/${session.connection.password}/$streamId.$streamExt"
                    else null
                } else {
                    "${session.connection.domainUrl}/${streamType.nm}/${session.connection.username}/${session.connection.password}/$streamId.$streamExt"
                }
            }
            else -> "${session.connection.domainUrl}/${streamType.nm}/${session.connection.username}/${session.connection.password}/$streamId.$streamExt"
        }
    }

    /**
     * This differs from buildStreamUrl in two ways. Code-login sessions get null when streamExt is
     * blank. ONESTREAM VOD also prefers a direct link, taken from mediaInfo.
     */
    fun buildStreamUrlForMedia(
        streamType: PSStreamType,
        streamId: String,
        streamExt: String?,
        mediaInfo: MediaInfoModel?,
        episodes: Episodes?
    ): String? {
        return when {
            streamId.startsWith("http") -> streamId
            session.isCodeLogin() -> {
                // This early return leaves the whole method, so no code-login URL is built without
                // an extension.
                if (StringUtils.isBlankOrNull(streamExt)) return null
                val data: ModelServerInfo = Gson().fromJson(session.connection.codeLoginData, ModelServerInfo::class.java)
                val info = data.serverInfo
                when (streamType) {
                    PSStreamType.LIVE -> "${info.livetv.url}/${streamType.nm}/${info.livetv.username}/${info.livetv.password}/$streamId.$streamExt"
                    PSStreamType.VOD -> "${info.movie.url}/${streamType.nm}/${info.movie.username}/${info.movie.password}/$streamId.$streamExt"
                    PSStreamType.SERIES -> "${info.show.url}/${streamType.nm}/${info.show.username}/${info.show.password}/$streamId.$streamExt"
                    PSStreamType._247 -> "${info.jsonMember247.url}/live/${info.jsonMember247.username}/${info.jsonMember247.password}/$streamId.$streamExt"
                    else -> null
                }
            }
            session.connection.loginType == PSLoginType.ONESTREAM ||
                    session.connection.playlistType == PSPlaylistType.ONESTREAM -> {
                when (streamType) {
                    PSStreamType.VOD -> {
                        // VOD takes the first link in mediaInfo.playingLinkList. It falls back to
                        // the built path only when streamExt is not blank, and otherwise returns
                        // null.
                        val streamUrl = mediaInfo?.playingLinkList?.firstOrNull()?.link
                        if (streamUrl != null) streamUrl
                        else if (!StringUtils.isBlankOrNull(streamExt))
                            "${session.connection.domainUrl}/${streamType.nm}/${session.connection.username}/${session.connection.password}/$streamId.$streamExt"
                        else null
                    }
                    PSStreamType.SERIES -> {
                        // Series follow the same rule as in buildStreamUrl: an episode link first,
                        // then the built path if there is an extension, then null.
                        val streamUrl = episodes?.playingLinkList?.firstOrNull()?.link
                        if (streamUrl != null) streamUrl
                        else if (!StringUtils.isBlankOrNull(streamExt))
                            "${session.connection.domainUrl}/${streamType.nm}/${session.connection.username}/${session.connection.password}/$streamId.$streamExt"
                        else null
                    }
                    else -> "${session.connection.domainUrl}/${streamType.nm}/${session.connection.username}/${session.connection.password}/$streamId.$streamExt"
                }
            }
            else -> "${session.connection.domainUrl}/${streamType.nm}/${session.connection.username}/${session.connection.password}/$streamId.$streamExt"
        }
    }
}
