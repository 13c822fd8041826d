/*
 * Decodes a successful response body into a GetDeviceResponse with Gson and passes it to the
 * callback; an error body is mapped through ApiErrorUtils instead.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import app.sdk.login.ApiErrorUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.GetDeviceResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class DeviceResponseCollector(
    private val callback: SdkCallback2,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        // Any decoding failure, including malformed JSON, is logged and reported as a generic
        // parsing error, so the callback never receives the original exception.
        value.body()?.use { body ->
            try {
                callback.onSdkResponse(
                    Gson().fromJson(
                        body.string(),
                        GetDeviceResponse::class.java
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onSdkError(Throwable("Data parsing Exception"))
            }
        } ?: value.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiErrorUtils.map(errorBody))
        }
    }
}
