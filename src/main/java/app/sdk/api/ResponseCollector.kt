/*
 * Turns each response emitted upstream into a DnsLoginJob run on the main thread when its body
 * validates as JSON, or else into an error callback. shouldNotify gates both error reports, so
 * without it failures are dropped silently.
 */
package app.sdk.api

import app.sdk.listener.SdkCallback
import app.sdk.login.JsonUtils
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import okhttp3.ResponseBody

class ResponseCollector(
    val repository: AiRepository,
    val listener: SdkCallback,
    val request: DnsQuery,
    val shouldNotify: Boolean,
) : FlowCollector<Response<ResponseBody>> {

    suspend fun handleResponse(response: Response<ResponseBody>) {
        // use closes the body once it is validated. The block yields true for any body that is
        // present, so handled is false only when body() returned null.
        val handled = response.body()?.use { body ->
            val json = JsonUtils.validJsonBody(body, response.code())
            if (json != null) {
                launchOnMain { DnsLoginJob(listener, request, repository, json).run() }
            } else if (shouldNotify) {
                // Body present but not usable.
                launchOnMain { listener.onSdkError(Throwable("Invalid response")) }
            }
            true
        } ?: false

        // No body at all.
        if (!handled && shouldNotify) {
            launchOnMain { listener.onSdkError(Throwable("Null response from API")) }
        }
    }

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }
}
