/*
 * Reads an access_token from a successful response, saves a non-empty token in PSPrefs and passes
 * it to the callback. A 401 error body is mapped with mapUnauthorized, and any other error body
 * with mapError.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkpref.PSPrefs

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

import app.sdk.callback.SdkCallback3
import app.sdk.login.ApiErrorUtils
import okhttp3.ResponseBody
import retrofit2.Response

class AccessTokenCollector(
    private val callback: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        val body: ResponseBody? = value.body()
        if (body != null) {
            body.use {
                // JSONObject throws if the body is not a JSON object; use still closes the body
                // and the exception leaves emit.
                val json = JSONObject(it.string())
                val accessToken = json.optString("access_token", "")
                // A missing key yields "", which is not saved but is still delivered through
                // onSdkResponse.
                if (accessToken.isNotEmpty()) {
                    PSPrefs.savePurpleMediaAccessToken(accessToken)
                }
                callback.onSdkResponse(accessToken)
            }
        } else {
            val errorBody = value.errorBody()
            if (value.code() == 401) {
                // With no error body, neither error branch calls the callback, so the caller gets
                // no result.
                errorBody?.use { err ->
                    callback.onSdkError(ApiErrorUtils.mapUnauthorized(err))
                }
            } else {
                errorBody?.use { err ->
                    callback.onSdkError(ApiErrorUtils.mapError(err))
                }
            }
        }
    }

}
