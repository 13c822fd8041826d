/*
 * Reads each successful response as JSON for a RecordingListener and falls back to the parsed
 * error body.
 */
package app.sdk.api

import app.sdk.callback.RecordingListener
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

// Reports the "status" field of the response's "data" object, or the parsed error body.
internal class ResponseStatusCollector(private val listener: RecordingListener) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        value.body()?.use { body ->
            val result = JSONObject(body.string())
            // A missing data object or status field yields an empty string, so onSdkResponse is
            // still called.
            val status = result.optJSONObject("data")?.optString("status", "").orEmpty()
            listener.onSdkResponse(status)
        } ?: value.errorBody()?.use { listener.onSdkError(ApiErrorUtils.parseError(it)) }
    }
}
