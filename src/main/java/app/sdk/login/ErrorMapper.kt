/*
 * Builds request URLs and multipart form bodies by string concatenation, and turns an error body
 * into an exception. Provider URLs nest: buildApiUrl normalizes the base, buildDnsUrl adds the
 * credentials query, buildCategoryUrl adds the action and buildStreamQueryParams adds the id, so a
 * change to an inner builder reaches every outer one. Cloud and media URLs add fixed paths to
 * baseUrl without normalizing it. Every argument is interpolated exactly as passed. map reads the
 * body once, and every alias method in the object delegates to it.
 */
package app.sdk.login

import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkexception.UnAuthorizedException
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The URLs and bodies the SDK's requests are made of (the provider's player_api.php, the cloud
 * user server under purpleUserBaseUrl and the media server under userMediaDataBaseUrl), and the
 * mapping of an error body to the exception the requests report.
 */
object ErrorMapper {
    /** The provider's API, for example http://host:port/player_api.php. */
    fun buildApiUrl(baseUrl: String) = "${normalizeUrl(baseUrl)}/player_api.php"
    /**
     * Returns the full player_api.php URL, the same as buildApiUrl, not a bare host.
     */
    fun resolveHost(url: String) = buildApiUrl(url)
    fun normalizeUrl(url: String) = url.trim().trimEnd('/')
    fun buildDnsUrl(url: String, username: String, password: String) = "${buildApiUrl(url)}?username=$username&password=$password"
    /**
     * Uses & because buildDnsUrl has already opened the query with ?.
     */
    fun buildCategoryUrl(baseUrl: String, username: String, password: String, action: String) =
        "${buildDnsUrl(baseUrl, username, password)}&action=$action"
    /**
     * The credentials are sent as multipart form parts, not as a URL-encoded form.
     */
    fun buildCredentials(username: String, password: String): RequestBody = form("username" to username, "password" to password)

    /** The info request of one stream: its action and its id under the key the provider reads. */
    fun buildStreamBody(streamType: PSStreamType, streamId: String, username: String, password: String): RequestBody =
        form("username" to username, "password" to password, "action" to streamType.info, idKey(streamType) to streamId)
    /**
     * For a VOD with id "7", this appends "&vod_id=7" after the action taken from streamType.info.
     */
    fun buildStreamQueryParams(url: String, username: String, password: String, streamType: PSStreamType, streamId: String) =
        "${buildCategoryUrl(url, username, password, streamType.info)}&${idKey(streamType)}=$streamId"
    /**
     * VOD and SERIES have their own id keys, and every other stream type falls back to stream_id.
     */
    private fun idKey(streamType: PSStreamType) = when (streamType) {
        PSStreamType.VOD -> "vod_id"
        PSStreamType.SERIES -> "series_id"
        else -> "stream_id"
    }

    fun buildOneStreamUrl(baseUrl: String, key: String, osName: String, streamId: String? = null) =
        "${normalizeUrl(baseUrl)}/play/b2c/v1/$osName${streamId?.let { "/$it" } ?: ""}?token=$key"
    fun buildSearchUrl(baseUrl: String, token: String, osName: String, query: String) =
        "${normalizeUrl(baseUrl)}/play/b2c/v1/$osName/search?token=$token&query=$query"
    fun buildEpgUrl(baseUrl: String, token: String) = "${normalizeUrl(baseUrl)}/xmltv.php?token=$token"
    /**
     * The url is not normalized and ? is added directly, so a url that already has a query gets a
     * second ?.
     */
    fun forLogin(url: String, id: String, pin: String) = "$url?userid=$id&pwd=$pin"

    // The cloud user server
    fun registerUrl(baseUrl: String) = "$baseUrl/register"
    /**
     * These builders do not trim baseUrl, so a trailing slash yields paths such as "//login".
     */
    fun cloudLoginUrl(baseUrl: String) = "$baseUrl/login"
    fun forgetPasswordUrl(baseUrl: String) = "$baseUrl/forgot-password"
    fun resetPasswordUrl(baseUrl: String) = "$baseUrl/reset-password"
    fun changePasswordUrl(baseUrl: String) = "$baseUrl/change-password"
    fun deleteAccountUrl(baseUrl: String) = "$baseUrl/account"
    /**
     * The playlist path comes from PackageUtils, and deletePlaylistUrl adds the id to it.
     */
    fun getPlaylistUrl(baseUrl: String) = PackageUtils.cloudPlaylistUrl(baseUrl)
    fun deletePlaylistUrl(baseUrl: String, playlistId: String) = "${getPlaylistUrl(baseUrl)}/$playlistId"
    fun devicesListUrl(baseUrl: String) = "$baseUrl/devices"
    fun deleteDeviceUrl(baseUrl: String, deviceId: String) = "${devicesListUrl(baseUrl)}/$deviceId"
    /**
     * Only pairs the devices URL with the model; no body is built here.
     */
    fun addDeviceRequest(baseUrl: String, addDeviceModel: AddDeviceModel) = devicesListUrl(baseUrl) to addDeviceModel
    /**
     * Pairs the activate URL with a map holding device_id and plan_id.
     */
    fun activateDeviceRequest(baseUrl: String, deviceId: String, planId: String) =
        "${devicesListUrl(baseUrl)}/activate" to mapOf("device_id" to deviceId, "plan_id" to planId)
    fun planListUrl(baseUrl: String) = "$baseUrl/plans"
    fun subscriptionPlanListUrl(baseUrl: String) = "$baseUrl/subscription-plans"

    // The media server
    fun mediaLoginUrl(baseUrl: String) = "$baseUrl/login"
    fun mediaRegisterUrl(baseUrl: String) = "$baseUrl/register"
    /**
     * A null profileId gives "base/profiles" and "p1" gives "base/profiles/p1"; the access, pin,
     * image and delete URLs extend this.
     */
    fun buildProfileUrl(baseUrl: String, profileId: String? = null) = "$baseUrl/profiles${profileId?.let { "/$it" } ?: ""}"
    fun buildRenameProfileUrl(baseUrl: String) = "$baseUrl/profiles/name"
    fun accessProfileUrl(baseUrl: String, profileId: String) = "${buildProfileUrl(baseUrl, profileId)}/access"
    fun buildParentalPinUrl(baseUrl: String, profileId: String) = "${buildProfileUrl(baseUrl, profileId)}/parental-pin"
    fun buildPinUrl(baseUrl: String, profileId: String) = "${buildProfileUrl(baseUrl, profileId)}/pin"
    fun buildImageUrl(baseUrl: String, profileId: String) = "${buildProfileUrl(baseUrl, profileId)}/image"
    /**
     * This is the same URL as the profile itself, so only the HTTP method tells a delete apart.
     */
    fun deleteProfileUrl(baseUrl: String, profileId: String) = buildProfileUrl(baseUrl, profileId)
    /**
     * "p1" gives "base/profiles/p1/favourites", while null gives the account-wide
     * "base/favourites"; buildParentalControlUrl follows the same pattern.
     */
    fun buildFavouritesUrl(baseUrl: String, profileId: String? = null) =
        profileId?.let { "${buildProfileUrl(baseUrl, it)}/favourites" } ?: "$baseUrl/favourites"
    /**
     * A delete by favourite id is never scoped to a profile.
     */
    fun buildDeleteFavUrl(baseUrl: String, favouriteId: String) = "$baseUrl/favourites/$favouriteId"
    fun buildBulkFavUrl(baseUrl: String) = "$baseUrl/favourites/bulk"
    fun deleteBulkFavUrl(baseUrl: String) = buildBulkFavUrl(baseUrl)
    fun historyUrl(baseUrl: String) = "$baseUrl/history"
    /**
     * Unlike historyUrl, this path is scoped to one profile.
     */
    fun buildHistoryUrl(baseUrl: String, profileId: String) = "${buildProfileUrl(baseUrl, profileId)}/history"
    fun buildDeleteHistoryUrl(baseUrl: String, historyId: String) = "${historyUrl(baseUrl)}/$historyId"
    fun buildParentalControlUrl(baseUrl: String, profileId: String? = null) =
        profileId?.let { "${buildProfileUrl(baseUrl, it)}/parental-control" } ?: "$baseUrl/parental-control"
    fun buildAiSearchUrl(baseUrl: String, query: String) = "$baseUrl/ai/search?q=$query"

    /**
     * Each pair becomes one form-data part in the given order, and a repeated key gives repeated
     * parts.
     */
    private fun form(vararg parts: Pair<String, String>): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply { parts.forEach { addFormDataPart(it.first, it.second) } }.build()

    /**
     * The exception an error body stands for: "Line is expired" is an expired account, any other
     * message a CustomException carrying it.
     */
    @JvmStatic
    fun map(errorBody: ResponseBody): Throwable {
        // OkHttp's string() consumes the body, so the body cannot be read again after this.
        val text = errorBody.string()
        // Takes errors.message first, then the top-level message, then the raw text. Because
        // optString returns "" and not null, {"errors":{},"message":"X"} falls through to the raw
        // text, not to "X". Non-JSON text makes JSONObject throw, and runCatching then leaves the
        // raw text.
        val message = runCatching {
            JSONObject(text).let { it.optJSONObject("errors")?.optString("message") ?: it.optString("message") }
        }.getOrNull().takeUnless { it.isNullOrEmpty() } ?: text
        // The match is exact and case-sensitive, so "line is expired" becomes a CustomException.
        return if (message == "Line is expired") AccountExpiredException(message) else CustomException(message)
    }

    @JvmStatic
    fun toThrowable(errorBody: ResponseBody) = map(errorBody)
    /**
     * The fallback text is used only when the mapped exception has no message.
     */
    fun mapUnauthorized(errorBody: ResponseBody) = UnAuthorizedException(map(errorBody).message ?: "UnAuthorized Exception")

    // The other names the repositories call the same mapping by.
    val ErrorMapper get() = this
    /**
     * Exposes this package's JsonStreamCounter and StringUtils objects through ErrorMapper.
     */
    val JsonStreamCounter get() = app.sdk.login.JsonStreamCounter
    val StringUtils get() = app.sdk.login.StringUtils
    /**
     * This and the five functions below it return map's result unchanged.
     */
    fun fromErrorBody(errorBody: ResponseBody) = map(errorBody)
    fun errorFromBody(errorBody: ResponseBody) = map(errorBody)
    fun parseError(errorBody: ResponseBody) = map(errorBody)
    fun parseErrorBody(errorBody: ResponseBody) = map(errorBody)
    fun mapError(errorBody: ResponseBody) = map(errorBody)
    fun toException(errorBody: ResponseBody) = map(errorBody)
}

/**
 * ApiErrorUtils refers to this same object, not to a separate one.
 */
typealias ApiErrorUtils = ErrorMapper
