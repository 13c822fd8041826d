/*
 * Delivers a favourites response to the callback. A body is parsed into DataFavouriteModel, an
 * error body is converted by ErrorMapper, and a response with neither is reported through
 * ErrorReporter.
 */
package app.sdk.api

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.DataFavouriteModel
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**Passes the parsed response or the error to the callback*/

internal class FavouriteResponseCollector(scope: CoroutineScope,
                                 private val callback: SdkCallback3) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()?.use { body ->
                val json = body.string()
                // Unlike the subtitle collector, this one does not catch parse exceptions, so they
                // propagate out of emit. use still closes the body.
                val movieResponse = Gson().fromJson(json, DataFavouriteModel::class.java)
                callback.onSdkResponse(movieResponse)
            }
        } else response.errorBody()?.use { errorResponse ->
            callback.onSdkError(ApiErrorUtils.ErrorMapper.errorFromBody(errorResponse))
        } ?: ErrorReporter.reportError("Null response from API", callback)
    }


}
