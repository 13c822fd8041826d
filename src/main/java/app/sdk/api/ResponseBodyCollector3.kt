/*
 * Turns a login response into a callback result. A body that JsonUtils accepts goes to
 * onSdkResponse. Otherwise, when a token is present, ApiRepository2.runLoginFlow is run again, and
 * without a token an empty Throwable is reported.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback
import app.sdk.login.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseBodyCollector3(
    private val callback: SdkCallback,
    private val repository: ApiRepository2,
    private val token: String?,
    private val scope: CoroutineScope
) : FlowCollector<Response<ResponseBody>> {

    suspend fun handleResponse(response: Response<ResponseBody>) {
        val body: ResponseBody? = response.body()
        // A null body takes the same retry-or-fail path as an invalid body, but before any
        // parsing.
        if (body == null) {
            if (token == null) {
                callback.onSdkError(Throwable())
            } else {
                ApiRepository2.runLoginFlow(callback, repository, token)
            }
            return
        }

        body.use { b ->
            val json = JsonUtils.validJsonBody(b, response.code())
            if (json != null) {
                callback.onSdkResponse(json)
            } else if (token != null) {
                ApiRepository2.runLoginFlow(callback, repository, token)
            } else {
                callback.onSdkError(Throwable())
            }
        }
    }

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }
}
