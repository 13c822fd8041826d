/*
 * Passes a successful response's body text to the SdkCallback2 listener, or passes an error body
 * mapped by ErrorMapper as an error. use closes whichever body is read.
 */
package app.sdk.api

import callbacks.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import util.ErrorMapper

class SdkResponseCollector2(
    private val listener: SdkCallback2
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        value.body()?.use { body ->
            listener.onSdkResponse(body.string())
            return
        }

        value.errorBody()?.use { err ->
            listener.onSdkError(ErrorMapper.map(err))
        }
    }
}
