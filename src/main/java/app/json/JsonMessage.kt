/*
 * Reads "message", else "msg", from JSON text; malformed input yields null.
 */
package app.json

import org.json.JSONObject

fun String.extractMessage(): String? {
    return try {
        val jsonObj = JSONObject(this)
        jsonObj.optString("message", null) ?: jsonObj.optString("msg", null)
    } catch (e: Exception) {
        null
    }
}
