/*
 * Forwards a Retrofit response to SdkCallback3. A success body goes out as its full text. An error
 * body goes out as the error that ApiErrorUtils maps from it.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseBodyCollector5(
    private val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {

        // When both body and error body are null, no callback fires at all.
        if (value.body() != null) {

            value.body()?.use { body ->

                listener.onSdkResponse(body.string())
            }

        } else if (value.errorBody() != null) {

            value.errorBody()?.use { errorBody ->

                ApiErrorUtils.ErrorMapper.map(errorBody).let {
                    listener.onSdkError(it)
                }
            }
        }
    }
}
