package app.sdk.login

import android.content.pm.PackageManager
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

/** The string helpers of StringUtils.kt, under the name their callers use. */
object StringUtils {
    fun isBlankOrNull(value: String?) = app.sdk.login.isBlankOrNull(value)
    fun isInvalid(value: String?) = app.sdk.login.isBlankOrNull(value)
    fun isNullString(value: String?) = app.sdk.login.isNullString(value)
    fun orEmptyIfNull(value: String?) = app.sdk.login.orEmptyIfNull(value)
    fun toSafeString(value: Any?) = app.sdk.login.toSafeString(value)
}

/** The date helpers of DateUtils.kt, under the name their callers use. */
object DateUtils {
    fun formatLongDate(epoch: Long) = app.sdk.login.formatLongDate(epoch)
    fun reformatDateTime(value: String?) = app.sdk.login.reformatDateTime(value)
    fun parseCompactMillis(value: String?) = app.sdk.login.parseCompactMillis(value)
    fun formatWithTimeZonePref(epoch: Long?) = app.sdk.login.formatWithTimeZonePref(epoch)
    fun formatDisplayDate(epoch: Long?) = app.sdk.login.formatDisplayDate(epoch)
}

/** The JSON helpers of JsonUtils.kt, under the name their callers use. */
object JsonUtils {
    fun validJsonBody(responseBody: ResponseBody, code: Int) = app.sdk.login.validJsonBody(responseBody, code)
    fun getStringOrEmpty(json: JSONObject, key: String) = json.getStringOrEmpty(key)
    fun getString(json: JSONObject, key: String) = json.getStringOrEmpty(key)
}

object PackageUtils {
    /** Runs block with the values when none of them is null; null otherwise. */
    fun <A, B, R> withNonNull2(a: A?, b: B?, block: (A, B) -> R): R? = if (a != null && b != null) block(a, b) else null
    fun <A, B, C, R> withNonNull3(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
        if (a != null && b != null && c != null) block(a, b, c) else null
    fun <A, B, C, D, R> withNonNull4(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
        if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null

    /** The cloud user's playlists on the user server. */
    fun cloudPlaylistUrl(baseUrl: String) = "$baseUrl/playlists"

    /** The form a QR registration posts: the device's platform. */
    fun defaultRequestBody(): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("platform", "Android").build()

    fun getApplicationInfoCompat(pm: PackageManager, packageName: String) = pm.getApplicationInfoCompat(packageName)
    fun getPackageInfoCompat(pm: PackageManager, packageName: String) = pm.getPackageInfoCompat(packageName)
    fun getVersionCode(pm: PackageManager, packageName: String) = pm.getVersionCodeCompat(packageName)
}

// The provider's login and stream URLs under the names the login handlers use.
fun getPlayListUrl(baseUrl: String) = ErrorMapper.buildApiUrl(baseUrl)
fun getCredentialsBody(username: String, password: String) = ErrorMapper.buildCredentials(username, password)
fun getUserInfoUrl(baseUrl: String, username: String, password: String) = ErrorMapper.buildDnsUrl(baseUrl, username, password)
fun getAllPlayList(baseUrl: String, username: String, password: String, action: String) =
    ErrorMapper.buildCategoryUrl(baseUrl, username, password, action)
fun getAllChannels(baseUrl: String, token: String, osName: String) = ErrorMapper.buildOneStreamUrl(baseUrl, token, osName)
fun getLoginUrl(baseUrl: String) = "${ErrorMapper.normalizeUrl(baseUrl)}/play/b2c/v1/auth"
