/*
 * Turns one API response into listener calls. A success body is parsed with Gson into
 * AIResponseModel, an error body is mapped by ErrorMapper, and a response with neither goes to
 * ErrorReporter.
 */
package app.sdk.api

import callbacks.SdkCallback3
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.ai.AIResponseModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import util.ErrorMapper

class AiResponseCollector(
    private val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {

        value.body()?.use { body ->
            try {
                val response = Gson().fromJson(body.string(), AIResponseModel::class.java)
                listener.onSdkResponse(response)
            } catch (e: Exception) {
                e.localizedMessage
                listener.onSdkError(Throwable("Data parsing Exception"))
            }
            // Because use is inline, this return exits emit itself, so the error branch never runs
            // once a body was handled.
            return
        }

        value.errorBody()?.use { err ->
            listener.onSdkError(ErrorMapper.map(err))
            return
        }

        ErrorReporter.reportError("Null response from API", listener)
    }
}
