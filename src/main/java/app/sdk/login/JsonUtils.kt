/*
 * Checks and reads JSON from server responses. validJsonBody decides whether a body is usable. The
 * JSONObject extensions turn missing values, empty text, the text "null" and "#" into empty or
 * null results. isValidJson tests whether Gson can parse a string.
 */
package app.sdk.login

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun validJsonBody(responseBody: ResponseBody, code: Int): String? {
    // Only 200 and 401 are read; any other code returns null without consuming the body.
    if (code != 200 && code != 401) return null
    val json = responseBody.string()
    return try {
        val element = JsonParser().parse(json)
        when {
            // An object is rejected only when user_info is an object whose auth is 0.
            element.isJsonObject -> JSONObject(json).let { obj ->
                if (obj.has("user_info") && obj.get("user_info") is JSONObject && obj.getJSONObject("user_info").has("auth") && obj.getJSONObject("user_info").getInt("auth") == 0) null else json
            }
            // An empty array yields null.
            element.isJsonArray -> JSONArray(json).takeIf { it.length() > 0 }?.let { json }
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * An absent key or "#" gives null; "true" in any case gives true, and any other text gives false.
 */
fun JSONObject.getBooleanOrNull(key: String): Boolean? = takeIf { it.has(key) }?.getStringOrEmpty(key)
    ?.takeIf { it != "#" }?.equals("true", ignoreCase = true)

fun JSONObject.getOptionalString(key: String): String? {
    if (!isNull(key)) {
        val value = optString(key)
        if (value.isNotEmpty()) return value
    }
    return null
}

/**
 * Missing values and the text "null" in any case both become an empty string.
 */
fun JSONObject.getStringOrEmpty(key: String): String = optString(key).takeUnless {
    it.isNullOrEmpty() || it.equals("null", ignoreCase = true)
}.orEmpty()

fun JSONObject.getStringOrNull(key: String): String? = takeIf { it.has(key) }?.getStringOrEmpty(key)?.takeIf { it != "#" }

fun JSONObject.getNonEmptyString(key: String): String? = takeIf { it.has(key) }?.getStringOrEmpty(key)?.takeIf { it != "#" && it.isNotEmpty() }

fun isValidJson(jsonString: String): Boolean {
    if (!isBlankOrNull(jsonString)) {
        try {
            Gson().fromJson(jsonString, Any::class.java)
            return true
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return false
        } catch (e: JSONException) {
            e.printStackTrace()
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
    return false
}
