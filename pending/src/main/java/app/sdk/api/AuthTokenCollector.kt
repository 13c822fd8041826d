/*
 * Turns a raw login-step response into callback events. A successful body with a string auth_token
 * is handed to the callback and used to continue the login. A body with an errors object becomes
 * an expired-account error or a generic one. Without a body, the error body is checked for the
 * same expired message. JSON parsing failures are reported to the callback instead of being
 * thrown.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback
import app.sdk.login.ApiErrorUtils
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

internal class AuthTokenCollector(
    private val callback: SdkCallback,
    private val api: ApiRepository2,
    private val token: String,
    private val scope: CoroutineScope,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        // body() is only non-null for a successful response, and use closes the stream after
        // reading. The elvis chain falls back to the error body, and then to a bare error when
        // neither body exists.
        value.body()?.use { body ->
            try {
                val json = JSONObject(body.string())
                when {
                    json.has("auth_token") && json.get("auth_token") is String -> {
                        // Hand the token out, then continue the login with it
                        callback.onSdkToken(json.getString("auth_token"))
                        // The payload pairs the token this collector was built with and the
                        // freshly received auth token, and runLoginFlow carries the login forward
                        // with it.
                        val payload = ApiErrorUtils.buildPayload(token, json.getString("auth_token"))
                        ApiRepository2.runLoginFlow(callback, api, payload)
                    }
                    json.has("errors") && json.get("errors") is JSONObject -> {
                        val errors = json.getJSONObject("errors")
                        if (errors.has("message") && errors.getString("message") == "Line is expired") {
                            callback.onSdkError(AccountExpiredException("Line is expired"))
                        } else {
                            callback.onSdkError(Throwable("Unknown error"))
                        }
                    }
                    else -> callback.onSdkError(Throwable("Invalid response format"))
                }
            } catch (e: Exception) {
                // The exception is kept as the cause, so unparsable text such as a non-JSON page
                // reaches the callback instead of failing the flow.
                callback.onSdkError(Throwable(e))
            }
        } ?: value.errorBody()?.use { errorBody ->
            try {
                val json = JSONObject(errorBody.string())
                when {
                    json.has("errors") && json.get("errors") is JSONObject -> {
                        val errors = json.getJSONObject("errors")
                        if (errors.has("message") && errors.getString("message") == "Line is expired") {
                            callback.onSdkError(AccountExpiredException("Line is expired"))
                        } else {
                            callback.onSdkError(Throwable("Unknown error"))
                        }
                    }
                }
            } catch (e: Exception) {
                callback.onSdkError(Throwable())
            }
        } ?: callback.onSdkError(Throwable())
    }
}
