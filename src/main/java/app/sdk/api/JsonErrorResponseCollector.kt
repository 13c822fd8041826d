/*
 * Sends a Retrofit response to SdkCallback2. A body goes to onSdkResponse as text. An error body
 * is read as JSON: the first entry of errors.email or a top-level message becomes a
 * CustomException, and any other shape becomes an UnknownException. When neither body is present,
 * the callback gets nothing.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkexception.UnknownException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class JsonErrorResponseCollector(
    val callback: SdkCallback2
) : FlowCollector<Response<ResponseBody?>> {

    override suspend fun emit(response: Response<ResponseBody?>) {
        val successBody = response.body()

        if (successBody != null) {
            successBody.use { body ->
                val result = body.string()
                callback.onSdkResponse(result)
            }

        } else {
            response.errorBody()?.use { body ->
                val error = JSONObject(body.string())
                // Example: {"errors":{"email":["taken"]}} gives CustomException("taken"), while an
                // empty email array or an errors object without email gives UnknownException.
                if (error.has("errors")) {
                    val errors = error.getJSONObject("errors")
                    if (errors.has("email")) {
                        val emailError = errors.getJSONArray("email")
                        if (emailError.length() > 0) {
                            val errorText = emailError.getString(0)
                            callback.onSdkError(CustomException(errorText))
                        } else {
                            callback.onSdkError(UnknownException())
                        }
                    } else {
                        callback.onSdkError(UnknownException())
                    }
                } else if (error.has("message")) {
                    val errorText = error.getString("message")
                    callback.onSdkError(CustomException(errorText))
                } else {
                    callback.onSdkError(UnknownException())
                }
            }
        }
    }
}
