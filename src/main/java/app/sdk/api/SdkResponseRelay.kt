/*
 * Reports one Retrofit response to an SdkCallback3 listener as the raw body string, a mapped
 * error, or a null-response error.
 */
package app.sdk.api

import callbacks.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import util.ErrorMapper

class SdkResponseRelay(
    private val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {

        // SUCCESS
        value.body()?.use { body ->
            listener.onSdkResponse(body.string())
            // Since use is inline, this returns from emit itself, so a successful body suppresses
            // the other two reports.
            return
        }

        // ERROR
       value.errorBody()?.use { err ->
            listener.onSdkError(ErrorMapper.map(err))
            return
        }

        // Null response
        ErrorReporter.reportError("Null response from API", listener)
    }
}
