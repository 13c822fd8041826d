/*
 * Parses a successful body as a JSON array of HistoryAPIResponseModel and hands the listener a
 * List. Error bodies go through ErrorMapper, and a response with neither reaches ErrorReporter.
 */
package app.sdk.api

import callbacks.SdkCallback3
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import util.ErrorMapper

class HistoryResponseCollector2(
    private val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    /**
     * Gson failures are not caught here, so they leave emit and reach whatever wraps the
     * collection.
     */
    override suspend fun emit(value: Response<ResponseBody>) {

        // SUCCESS
        value.body()?.use { body ->
            val response = Gson().fromJson(body.string(), Array<HistoryAPIResponseModel>::class.java)
            listener.onSdkResponse(response.toList())
            return
        }

        // ERROR
        value.errorBody()?.use { error ->
            listener.onSdkError(ErrorMapper.map(error))
            return
        }

        ErrorReporter.reportError("Null response from API", listener)
    }
}
