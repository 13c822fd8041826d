/*
 * Parses a JSON string of playlist data, stores the resulting channels through the session's DAO,
 * and reports the outcome by passing a result job for onResult to launchOnMain. Each check that
 * fails returns early with its own reporter.
 */
package app.connection

import app.cloud.LoginCredentials
import app.request.AppSessionManager
import app.sdk.login.ApiErrorUtils
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class PlaylistLoader(
    private val rawInput: Any,
    private val source: LoginCredentials,
    private val repository: AppSessionManager,
    private val onResult: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Non-string input ends here without any parsing; each early return passes its
            // reporter to launchOnMain.
            if (rawInput !is String) return launchOnMain(EmptyResultReporter(onResult))

            val json = JSONObject(rawInput)

            // Both keys must be present before their value types are checked.
            if (!json.has("xstream") || !json.has("m3u")) {
                return launchOnMain(NotifyCode8Job(onResult))
            }

            // Parsing goes on when at least one of the two values is a JSONArray, e.g. xstream an
            // array and m3u a string still passes.
            if (json["xstream"] !is JSONArray &&
                json["m3u"] !is JSONArray) {
                return launchOnMain(NotifyEightCoroutine(onResult))
            }

            val channels =
                ApiErrorUtils.JsonStreamCounter.parseChannels(json, source)

            repository.database.reelDao().syncChannels(channels, source.loginType)

            launchOnMain(ListSizeCoroutine(channels, onResult))
        } catch (e: Exception) {
            // Any exception from JSON parsing, channel parsing or the DAO sync lands here, so a
            // reporter is launched on every path.
            launchOnMain(ZeroInvokeCoroutine(onResult))
        }
    }
}
