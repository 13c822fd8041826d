/*
 * Decodes an encoded API response and reports the result. Valid JSON goes to onSdkResponse, and
 * every other outcome goes to onSdkError with the same message.
 */
package app.sdk.api

import android.util.Base64
import app.sdk.callback.SdkCallback
import app.sdk.login.isValidJson
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class ResponseDecoder(
    private val callback: SdkCallback,
) : FlowCollector<Response<ResponseBody?>> {
    override suspend fun emit(value: Response<ResponseBody?>) {
        // Only a non-null body with status 200 or 401 is decoded. For example, a 500 status or a
        // null body reports an error immediately.
        if (value.body() != null && (value.code() == 200 || value.code() == 401)) {
            // Decode API Respone
            var decodedResponse =
                value.body().toString()
            // 0..3 is inclusive, so the text is Base64-decoded four times, and each pass reads the
            // bytes as UTF-8. Malformed input makes decode throw out of emit.
            for (item in 0..3) {
                val data = Base64.decode(decodedResponse, Base64.DEFAULT)
                decodedResponse = String(data, Charsets.UTF_8)
            }
            if (decodedResponse.isEmpty()) {
                callback.onSdkError(Throwable("Null response from API"))
            } else if (isValidJson(decodedResponse)) {
                callback.onSdkResponse(decodedResponse)
            } else {
                callback.onSdkError(Throwable("Null response from API"))
            }
        } else {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
