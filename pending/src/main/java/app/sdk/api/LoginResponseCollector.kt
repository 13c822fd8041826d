/*
 * Turns one login response into an auth token. The body is parsed as JSON, and a string auth_token
 * is passed to onSdkToken and then to ParallelRequestLauncher.collectQuery. After that, the
 * remaining child jobs of the client scope are cancelled. attemptIndex and attempts mark this try
 * among several, and failures are reported only when attemptIndex is the last index.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkexception.CustomException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Reads the auth token from a login response, reports it via `onSdkToken` and continues with
 * that token; errors are only reported when this is the last attempt.
 */
internal class LoginResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback,
    private val tokenRepository: DnsQuery,
    private val apiClientScope: ApiRepository2,
    private val attemptIndex: Int,
    private val attempts: List<*>
) : FlowCollector<Response<ResponseBody>> {

    private suspend fun handleLoginResponse(response: Response<ResponseBody>) {
        val body = response.body()

        if (body == null) {
            // With three attempts, only attemptIndex 2 reports an error; indices 0 and 1 return
            // without a callback.
            if (attemptIndex == attempts.size - 1) {
                callback.onSdkError(CustomException("Playlist not found"))
            }
            return
        }

        // use closes the body after reading, also when parsing throws.
        body.use {
            try {
                val jsonResponse = JSONObject(it.string())
                // A missing key counts as failure, and so does a number or JSON null in its place.
                if (!jsonResponse.has("auth_token") || jsonResponse.get("auth_token") !is String) {
                    if (attemptIndex == attempts.size - 1) {
                        callback.onSdkError(Throwable())
                    }
                } else {
                    val token = jsonResponse.getString("auth_token")
                    callback.onSdkToken(token)
                    ParallelRequestLauncher.collectQuery(callback, tokenRepository, apiClientScope, jsonResponse.getString("auth_token"))

                    // A token was handled, so the other jobs of the client scope are cancelled.
                    apiClientScope.scope.coroutineContext.cancelChildren(
                        CancellationException("cancel scope manually when DNS login via POST")
                    )
                }
            } catch (e: Exception) {
                // Catches malformed JSON and any exception from the callbacks or collectQuery; on
                // earlier attempts it is dropped.
                if (attemptIndex == attempts.size - 1) {
                    callback.onSdkError(e)
                }
            }
        }
    }

    override suspend fun emit(value: Response<ResponseBody>) {
        handleLoginResponse(value)
    }
}
