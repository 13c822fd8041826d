/*
 * Fetches the remote config off the caller's thread and can repeat that fetch on a timer, handing
 * each outcome to a callback.
 */
package com.pelberix.sdk.config

import com.pelberix.sdk.api.ISdkApi
import com.pelberix.sdk.model.RemoteConfig
import com.pelberix.sdk.utils.ITimerScheduler
import com.pelberix.sdk.utils.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class Configuration(
    private val api: ISdkApi,
    private val timerScheduler: ITimerScheduler,
    private val coScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    companion object {
        private const val TAG = "Configuration"
    }
    /**
     * Logs anything thrown from the callback itself, since exceptions from fetchConfig are already
     * caught inside fetch.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        Logger.e(TAG, "Caught exception: $throwable")
    }

    fun fetch(apiToken: String, block: (Result<RemoteConfig>) -> Unit) {
        val body = mapOf("data" to "mock")
        // block runs on coScope's dispatcher, which is an IO thread by default, so callers must
        // switch threads themselves for UI work. SupervisorJob keeps one failed fetch from
        // cancelling the others.
        coScope.launch(handler) {
            val result = try {
                api.fetchConfig(apiToken, body)
            } catch (e: Exception) {
                Result.failure(e)
            }
            block(result)
        }
    }

    fun schedule(apiToken: String, delayMillis: Long, block: (Result<RemoteConfig>) -> Unit) {
        // cancel() comes before scheduling, delayMillis is passed as both arguments, and each tick
        // starts a new fetch coroutine.
        timerScheduler.cancel()
        timerScheduler.schedule(delayMillis, delayMillis) {
            fetch(apiToken, block)
        }
    }
}
