/*
 * Parses the JSON text into items using the given language and the owner's connection preference,
 * then delivers the list to the callback on the main thread.
 */
package app.connection

import app.sdk.login.JsonStreamCounter

import com.dorvobex.purplesdk.sdkcore.launchOnMain

import org.json.JSONObject

class ParseAndLaunchCoroutine(
    private val jsonText: String,
    private val language: String,
    private val owner: VodRepository,
    private val callback: (ArrayList<*>) -> Unit,
) {
    suspend fun run() {
        try {
            val json = JSONObject(jsonText)
            val items = JsonStreamCounter.parseItems(json, language, owner.psData.connection)
            launchOnMain { ListDispatchCoroutine(callback, items).run() }
        } catch (e: Exception) {
            // Any exception, from malformed JSON or from item parsing, is reported through
            // ErrorCoroutine instead of a list.
            launchOnMain { ErrorCoroutine(callback).run() }
        }
    }
}
