/*
 * Collects raw Retrofit responses and reports each one to the callback either as the full body
 * text or, when there is no body, as an error mapped from the error body.
 */
package app.sdk.api

class StringResponseCollector(private val callback: app.callbacks.SdkCallback2) : kotlinx.coroutines.flow.FlowCollector<retrofit2.Response<okhttp3.ResponseBody>> {
    override suspend fun emit(value: retrofit2.Response<okhttp3.ResponseBody>) {
        val body = value.body()

        if (body != null) {
            body.use { responseBody ->
                val responseString = responseBody.string()
                callback.onSdkResponse(responseString)
            }
        } else {
            val errorBody = value.errorBody()
            // When both bodies are null, nothing reaches the callback.
            if (errorBody != null) {
                errorBody.use { eb ->
                    val error =  app.sdk.login.ApiErrorUtils.ErrorMapper.map(eb)
                    callback.onSdkError(error)
                }
            }
        }
    }
}
