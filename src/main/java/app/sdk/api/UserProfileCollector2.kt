package app.sdk.api

import app.callbacks.SdkCallback3
import app.sdk.login.ApiErrorUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Parses a `UserProfileModel` from the body and passes it to `onSdkResponse`; parse failures
 * and error bodies go to `onSdkError`, a response without any body is reported as null.
 */
internal class UserProfileCollector2(
    scope: CoroutineScope,
    private val callback: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        // Ensures exactly one of the three outcomes is reported: parsed model, error body, or null
        // response.
        var emitted = false
        value.body()?.use { body ->
            val json = body.string()
            try {
                // A body of the JSON text null parses to a null model and is still passed to
                // onSdkResponse.
                val model = Gson().fromJson(json, UserProfileModel::class.java)
                callback.onSdkResponse(model)
            } catch (e: Exception) {
                e.localizedMessage
                callback.onSdkError(Throwable(e.localizedMessage))
            }
            // Set even after a parse error, so the error body is never read once a body existed.
            emitted = true
        }

        // Retrofit fills body() only for successful statuses, so this branch handles error
        // statuses.
        if (!emitted) {
            value.errorBody()?.use { errBody ->
                callback.onSdkError(ApiErrorUtils.parseErrorBody(errBody))
                emitted = true
            }
        }

        if (!emitted) {
            ErrorReporter.reportError("Null response from API", callback)
        }
    }
}
