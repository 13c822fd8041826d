/*
 * Turns each response emitted into it into a handler call. A body is parsed by Gson as a JSON
 * array of MediaFavouriteModel and sent on as a list. An error body is mapped and sent to
 * onSdkError. A response with neither is reported through ErrorReporter.
 */
package app.sdk.api

import app.sdk.login.ApiErrorUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.MediaFavouriteModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class MediaFavouriteCollector : FlowCollector<Response<ResponseBody>> {

    private val handler: SdkCallback3

    constructor(scope: CoroutineScope, handler: SdkCallback3) {
        this.handler = handler
    }

    override suspend fun emit(value: Response<ResponseBody>) {
        // handled is set inside each branch, so the fallback below fires only when the response
        // has neither a body nor an error body.
        var handled = false

        value.body()?.use { body ->
            parseResponse(body)
            handled = true
        } ?: value.errorBody()?.use { errorBody ->
            handleError(errorBody)
            handled = true
        }

        if (!handled) {
            ErrorReporter.reportError("Null response from API", handler)
        }
    }

    private suspend fun parseResponse(body: ResponseBody) {
        val gson = Gson()
        // The body must be a top-level JSON array, e.g. [{...},{...}] yields a two-element list.
        val result= gson.fromJson(body.string(), Array<MediaFavouriteModel>::class.java)
        handler.onSdkResponse(result.toList())
    }

    private suspend fun handleError(errorBody: ResponseBody) {
        val error = ApiErrorUtils.ErrorMapper.map(errorBody)
        handler.onSdkError(error)
    }
}
