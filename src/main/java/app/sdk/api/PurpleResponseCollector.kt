/*
 * Parses each response body with Gson into a PurpleAIResponseModel and delivers it to the
 * listener. Error bodies, a missing body and parse failures are all reported as errors.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import app.sdk.login.ApiErrorUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.ai.PurpleAIResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PurpleResponseCollector(
    scope: CoroutineScope,
    private val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        // The return inside use is non-local, so an error body ends emit right after onSdkError,
        // and the body is closed first.
        val rawResponse = value.body()?.use { it.string() }
            ?: value.errorBody()?.use { err ->
                listener.onSdkError(ApiErrorUtils.toException(err))
                return
            }

        if (rawResponse == null)
            return ErrorReporter.reportError("Null response from API", listener)

        try {
            val result =
                Gson().fromJson(rawResponse, PurpleAIResponseModel::class.java)
            listener.onSdkResponse(result)
        } catch (e: Exception) {
            e.localizedMessage
            listener.onSdkError(Throwable("Data parsing Exception"))
        }
    }
}
