/*
 * Parses a successful body into a ParentalControlModel with Gson and hands it to the callback. The
 * body is read once and closed by use. Failing that, the error body is mapped by fromErrorBody to
 * onSdkError. If neither body exists, ErrorReporter reports a null-response error.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.sdk.login.ApiErrorUtils
import okhttp3.ResponseBody
import retrofit2.Response

internal class ParentalControlCollector2(
    scope: CoroutineScope,
    private val callback: SdkCallback3
) : FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        (value.body() as ResponseBody?)?.use { responseBody ->
            val responseModel = Gson().fromJson(
                responseBody.string(), ParentalControlModel::class.java
            )
            callback.onSdkResponse(responseModel)
        } ?: value.errorBody()?.use {
            callback.onSdkError(ApiErrorUtils.ErrorMapper.fromErrorBody(it))
        } ?: ErrorReporter.reportError("Null response from API", callback)
    }
}
