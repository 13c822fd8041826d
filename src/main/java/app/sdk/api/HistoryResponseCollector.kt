/*
 * Collects raw history responses. A body is parsed with Gson into HistoryAPIResponseModel and sent
 * to onSdkResponse, an error body is mapped by ErrorMapper and sent to onSdkError, and a response
 * with neither is reported through ErrorReporter.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import app.sdk.login.ErrorMapper
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class HistoryResponseCollector(
    scope: CoroutineScope,
    private val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(response: Response<ResponseBody>) {

        // Gson parsing exceptions are not caught here and propagate out of emit.
        val result = response.body()?.use { body ->

            val dto: HistoryAPIResponseModel = Gson().fromJson(
                body.string(),
                HistoryAPIResponseModel::class.java
            )

            listener.onSdkResponse(dto)
        } ?: response.errorBody()?.use { err ->

            listener.onSdkError(
                ErrorMapper.map(err)
            )
        }
        // result is null when both body() and errorBody() are null, since ?: then has nothing to
        // fall back to.
        if (result == null) {
            ErrorReporter.reportError("Null response from API", listener)
        }
    }
}
