/*
 * Reports each collected response to a RecordingListener, reading a success body as a string or
 * mapping the error body through ErrorMapper.
 */
package app.sdk.api

import app.callbacks.RecordingListener
import app.sdk.login.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseBodyCollector4(
    private val sdkCallback: RecordingListener,
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        val body = response.body()
        if (body == null) {
            // If neither body exists the method returns without calling the listener at all.
            val errorBody = response.errorBody() ?: return
            errorBody.use { sdkCallback.onSdkError(ErrorMapper.map(it)) }
        } else {
            body.use { sdkCallback.onSdkResponse(it.string()) }
        }
    }
}
