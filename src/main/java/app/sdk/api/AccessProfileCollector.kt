/*
 * Maps one HTTP response to a callback. A present body is parsed by Gson into AccessProfileModel
 * for onSdkResponse. Otherwise a present error body becomes an error through ApiErrorUtils, and
 * otherwise ErrorReporter reports a null response. The emitted flag makes these three branches
 * exclusive.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import app.sdk.login.ApiErrorUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/** Same as [UserProfileCollector2] but for `AccessProfileModel`. */
internal class AccessProfileCollector(
    scope: CoroutineScope,
    private val callback: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        var emitted = false
        value.body()?.use { body ->
            val json = body.string()
            try {
                val model = Gson().fromJson(json, AccessProfileModel::class.java)
                callback.onSdkResponse(model)
            } catch (e: Exception) {
                e.localizedMessage
                callback.onSdkError(Throwable(e.localizedMessage))
            }
            // Set even when parsing fails, so an unparsable body never also triggers the
            // error-body or null paths.
            emitted = true
        }

        if (!emitted) {
            value.errorBody()?.use { errBody ->
                callback.onSdkError(ApiErrorUtils.parseErrorBody(errBody))
                emitted = true
            }
        }

        // Reached only when both body() and errorBody() are null.
        if (!emitted) {
            ErrorReporter.reportError("Null response from API", callback)
        }
    }
}
