/*
 * Coroutine block that reads a received response body as a string for the callback, passing null
 * when the body is absent.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseBodyReader(
    private val call: Response<ResponseBody>,
    private val callback: SdkCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        call.body().use { body ->
            callback.onSdkResponse(body?.string())
        }
    }
}
