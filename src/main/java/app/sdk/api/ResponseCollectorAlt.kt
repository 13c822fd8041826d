/*
 * Sends a success body's text to onSdkResponse, otherwise the error body mapped by ErrorMapper to
 * onSdkError. Bodies are closed after use, and nothing is reported when both are null.
 */
package app.sdk.api

import callbacks.SdkCallback3
import errors.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseCollectorAlt(private val listener: SdkCallback3) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        value.body()?.use { listener.onSdkResponse(it.string()) }
            ?: value.errorBody()?.use { listener.onSdkError(ErrorMapper.fromErrorBody(it)) }
    }
}
