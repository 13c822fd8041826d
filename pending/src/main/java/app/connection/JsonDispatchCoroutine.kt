/*
 * Turns a raw response into an integer code posted to the main thread: a String that parses as a
 * JSON object yields ApiErrorUtils.parseCode's result, while non-String input or a null parse
 * reports 0.
 */
package app.connection

import app.sdk.login.ApiErrorUtils
import com.google.gson.JsonParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import org.json.JSONObject

class JsonDispatchCoroutine(private val json: Any, private val callback: (Int) -> Unit) {
    suspend fun run() {
        (json as? String)?.let { str ->
            try {
                JsonParser().parse(str)?.let { element ->
                    if (element.isJsonObject) {
                        val code = ApiErrorUtils.parseCode(JSONObject(str))
                        launchOnMain { callback(code) }
                    }
                } ?: launchOnMain { callback(0) }
            } catch (e: Exception) {
                // Malformed JSON or a failing parseCode also reports 0.
                launchOnMain { callback(0) }
            }
        } ?: launchOnMain { callback(0) }
    }
}
