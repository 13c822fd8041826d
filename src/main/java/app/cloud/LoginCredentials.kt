package app.cloud

import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSDnsAuthType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSRequestType

/**
 * The values of one SDK request (a login, a fetch, a look-up), copied from its builder; the
 * repositories read what their request needs and report a missing one as code 6.
 */
class LoginCredentials {
    var requestType: PSRequestType? = null
    var loginType: PSLoginType? = null
    var playlistType: PSPlaylistType? = null
    var type: PSConnectionType? = null
    var url: String? = null
    var domainUrl: String? = null
    var username: String? = null
    var userName: String?
        get() = username
        set(value) { username = value }
    var password: String? = null
    var playlistName: String? = null
    var playlistId: String? = null
    var uid: Long = 0L
    var updatePlaylist: Boolean = false
    var updateConnection: Boolean = false
    var isCurrentLogin: Boolean = false
    var isLogin: Boolean = false
    var epgUrl: String? = null
    var code: String? = null
    var loginCode: String? = null
    var resellerCode: String? = null
    var dnsName: String? = null
    var dnsTitle: String? = null
    var dnsAuthType: PSDnsAuthType? = null
    var macAddress: String? = null
    var macKey: String? = null
    var macType: String? = null
    var ipAddress: String? = null
    var deviceType: String? = null
    var appName: String? = null
    var appCode: String? = null
    var applicationId: String? = null
    var isDebug: Boolean = false
    var userId: String? = null
    var userPin: String? = null
    var token: String? = null
    var codeModeToken: String? = null
    var oneStreamKey: String? = null
    var deviceKey: String? = null
    var useCache: Boolean = false
    var cacheKey: String? = null
    var cacheTime: Long? = null
    var streamType: PSStreamType? = null
    var streamId: String? = null
    var tmdbApiKey: String? = null
    var tmdbId: String? = null
    var tmdbTitle: String? = null
    var tmdbSearchWord: String? = null
    var omdbApiKey: String? = null
    var omdbMovieTitle: String? = null
    var omdbSeriesTitle: String? = null
    var omdbSeasonTitle: String? = null
    var omdbEpisodeTitle: String? = null
    var page: Int? = null
    var perPage: Int? = null

    /** A login carries its own values as its login data. */
    val loginData: LoginCredentials get() = this

    /** What a code-mode login appends to its server URL: the id and PIN as a query, else the code. */
    fun urlSuffix() = if (userId != null) "?user_id=$userId&pin=${userPin.orEmpty()}" else code.orEmpty()
}

typealias PSRequestConfig = LoginCredentials
