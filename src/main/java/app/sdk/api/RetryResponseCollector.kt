/*
 * Reports each Retrofit response to an SdkCallback3. Body text goes to onSdkResponse and a parsed
 * error body goes to onSdkError. A response with neither is passed to ErrorReporter.reportError
 * with a fixed message.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import app.sdk.login.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class RetryResponseCollector(
    scope: CoroutineScope,
    val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        val body = value.body()
        // handled turns non-null only after a callback inside a use block returns, so it records
        // whether one of the two branches actually reported.
        var handled: Unit? = null
        if (body != null) {
            val listener = this.listener
            body.use { b ->
                listener.onSdkResponse(b.string())
                handled = Unit
            }
        } else {
            val listener = this.listener
            val errorBody = value.errorBody()
            if (errorBody != null) {
                errorBody.use { eb ->
                    listener.onSdkError(ErrorMapper.parseError(eb))
                    handled = Unit
                }
            }
        }
        // Example: body() and errorBody() both null skip both branches, leaving handled null, so
        // reportError runs with this listener.
        if (handled == null) {
            ErrorReporter.reportError("Null response from API", this.listener)
        }
    }
}
