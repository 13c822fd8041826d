/*
 * Reads a QR login response and saves its url and code into the config persisted through PSPrefs.
 * The callback gets each result code on main: 1 when either key is missing, 2 after saving, 500 on
 * any exception such as invalid JSON.
 */
package app.connection

import app.sdk.login.JsonUtils
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import org.json.JSONObject

internal suspend fun requestQrConfig(
    scope: kotlinx.coroutines.CoroutineScope,
    body: Any?,
    repository: VodRepository,
    callback: (Int) -> Unit
) {
    try {
        // A null body or a body of any other type fails the safe cast and is reported as 0.
        val response = body as? String

        if (response == null) {
            launchOnMain {
                callback(0)
            }
            return
        }

        val json = JSONObject(response)

        if (json.has("url") && json.has("code")) {

            val config = repository.psData.config

            config.qrUrl = JsonUtils.getStringOrEmpty(json, "url")
            config.qrCode = JsonUtils.getStringOrEmpty(json, "code")

            PSPrefs.setConfig(config)

            launchOnMain {
                callback(2)
            }

        } else {
            launchOnMain {
                callback(1)
            }
        }

    } catch (e: Exception) {
        launchOnMain {
            callback(500)
        }
    }
}
