/*
 * Collects raw Retrofit responses, parses a present body as JSON into a user profile model for the
 * callback, and reports parse failures or a mapped error body as errors to the same callback.
 */
package app.sdk.api

class UserProfileCollector(private val callback: app.callbacks.SdkCallback3) : kotlinx.coroutines.flow.FlowCollector<retrofit2.Response<okhttp3.ResponseBody>> {
    override suspend fun emit(value: retrofit2.Response<okhttp3.ResponseBody>) {
        val body = value.body()

        if (body != null) {
            // string() reads the whole body into memory, and use closes the body afterwards, even
            // if parsing throws.
            body.use { responseBody ->
                val responseString = responseBody.string()
                try {
                    val dataModel = com.google.gson.Gson().fromJson(
                        responseString,
                        com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel::class.java
                    )
                    callback.onSdkResponse(dataModel)
                } catch (e: Exception) {
                    e.localizedMessage
                    // Any parse exception becomes a new Throwable that carries only its message,
                    // so the original type and stack trace do not reach the callback.
                    val error = Throwable(e.localizedMessage)
                    callback.onSdkError(error)
                }
            }
        } else {
            val errorBody = value.errorBody()
            // When there is neither a body nor an error body, nothing is reported.
            if (errorBody != null) {
                errorBody.use { eb ->
                    val error =  app.sdk.login.ApiErrorUtils.ErrorMapper.map(eb)
                    callback.onSdkError(error)
                }
            }
        }
    }
}
