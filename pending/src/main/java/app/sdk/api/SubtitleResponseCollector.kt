/*
 * Turns a subtitle response into a list for the callback. A present body is parsed by Gson as an
 * OpenSubtitleItem array, an error body is mapped by ErrorMapper, and a response with neither goes
 * to ErrorReporter.
 */
package app.sdk.api

import app.sdk.login.ApiErrorUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**Passes the parsed subtitle list or the error to the callback*/
internal class SubtitleResponseCollector(scope: CoroutineScope,
                                private val callback: SdkCallback3) : FlowCollector<Response<ResponseBody>> {


    override suspend fun emit(response: Response<ResponseBody>) {
        // The elvis belongs only to the else branch, so ErrorReporter runs only when both body()
        // and errorBody() are null.
        if (response.body() != null) {
            // use closes the body after reading, even if parsing throws.
            response.body()?.use { body ->
                val json = body.string()
                try {
                    // A parse failure is delivered as an empty list rather than as an error.
                    val movieResponse = Gson().fromJson(json, Array<OpenSubtitleItem>::class.java)
                    callback.onSdkResponse(movieResponse.toList())
                } catch (exception: Exception) {
                    exception.localizedMessage
                    callback.onSdkResponse(emptyList())
                }
            }
        } else response.errorBody()?.use { errorResponse ->
            callback.onSdkError(ApiErrorUtils.ErrorMapper.errorFromBody(errorResponse))
        } ?: ErrorReporter.reportError("Null response from API", callback)
    }
}
