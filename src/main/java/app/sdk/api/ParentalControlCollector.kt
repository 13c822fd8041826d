/*
 * Delivers a parental control response to the callback as a list. A body is parsed as a
 * ParentalControlModel array, an error body goes through ErrorMapper, and a response with neither
 * is reported via ErrorReporter.
 */
package app.sdk.api

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.sdk.login.ApiErrorUtils
import okhttp3.ResponseBody
import retrofit2.Response

/**Passes the parsed parental control list or the error to the callback*/
internal class ParentalControlCollector(scope: CoroutineScope,
                                private val callback: SdkCallback3) : FlowCollector<Response<ResponseBody>> {


    override suspend fun emit(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()?.use { body ->
                val json = body.string()
                // Parse exceptions are not caught here and propagate out of emit. The body is
                // still closed by use.
                val movieResponse = Gson().fromJson(json, Array<ParentalControlModel>::class.java)
                callback.onSdkResponse(movieResponse.toList())
            }
        } else response.errorBody()?.use { errorResponse ->
            callback.onSdkError(ApiErrorUtils.ErrorMapper.errorFromBody(errorResponse))
        } ?: ErrorReporter.reportError("Null response from API", callback)
    }
}
