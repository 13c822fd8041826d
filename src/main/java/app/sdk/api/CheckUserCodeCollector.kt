/*
 * Collects raw user-code check responses and turns each into one callback. The body, or the error
 * body when there is no body, is read as text and parsed with Gson, first as
 * CheckUserCodeAssociated, then as CheckUserCodeAssociatedError. Text neither model accepts
 * becomes onSdkError.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorvobex.purplesdk.sdkmodels.CheckUserCodeAssociated
import com.dorvobex.purplesdk.sdkmodels.CheckUserCodeAssociatedError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class CheckUserCodeCollector(
    scope: CoroutineScope,
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {
    fun handleResponse(response: Response<ResponseBody>) {

        val body = response.body()

        // If both body() and errorBody() are null, no callback is made at all.
        if (body != null) {
            // use closes the body after string() has read it in full.
            body.use {
                parseBody(it.string())
            }
        } else {

            response.errorBody()?.use {
                parseBody(it.string())
            }
        }
    }

    private fun parseBody(json: String) {

        try {
            val success: CheckUserCodeAssociated = Gson().fromJson(json, CheckUserCodeAssociated::class.java)
            callback.onSdkResponse(success)
        } catch (e: JsonSyntaxException) {

            // The error model is tried only when the text is not valid for the success model. Gson
            // accepts JSON with missing fields, so such a reply still arrives as a success object
            // with unset fields.
            try {

                val error = Gson().fromJson(json, CheckUserCodeAssociatedError::class.java)

                callback.onSdkResponse(error)
            } catch (e: Exception) {
                callback.onSdkError(Throwable("Error parsing response: ${e.localizedMessage}"))
            }
        } catch (e: Exception) {
            callback.onSdkError(Throwable("Error parsing response: ${e.localizedMessage}"))
        }
    }

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }
}
