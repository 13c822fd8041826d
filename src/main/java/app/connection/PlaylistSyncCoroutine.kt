/*
 * Parses a device activation JSON response, stores its playlists as connections and reports
 * through onResult via launchOnMain.
 */
package app.connection

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import app.sdk.login.getStringOrEmpty
import app.sdk.login.toConnectionList
import org.json.JSONObject

suspend fun playlistSync(owner: VodRepository, jsonText: String?, onResult: (Int) -> Unit) {
    try {
        // Null text, a missing data object or a missing playlist_name array each report 0 and
        // return.
        val root = jsonText?.let { JSONObject(it) } ?: run {
            launchOnMain { onResult(0) }
            return
        }
        val data = root.optJSONObject("data") ?: run {
            launchOnMain { onResult(0) }
            return
        }
        val deviceCode = data.getStringOrEmpty("device_code")
        val array = data.optJSONArray("playlist_name") ?: run {
            launchOnMain { onResult(0) }
            return
        }
        val result = parseConnections(array, deviceCode)
        if (result.isNotEmpty()) {
            // Each stored connection takes the uid returned by the insert, so the list passed on
            // carries database ids.
            result.forEach { it.uid = owner.database.connectionDao().insertConnection(it) }
        }
        launchOnMain { DeviceStatusCoroutine(data, onResult, result).run() }
    } catch (e: Exception) {
        // Any exception, including malformed JSON, passes onResult to ZeroDelayCallback instead.
        launchOnMain { ZeroDelayCallback(onResult)(this) }
    }
}

/** A device's playlists, each tagged with the device code it was activated with. */
fun parseConnections(array: org.json.JSONArray, deviceCode: String) = array.toConnectionList().onEach { it.loginCode = deviceCode }
