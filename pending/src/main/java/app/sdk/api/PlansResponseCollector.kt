/*
 * Reports each raw plans response to listener, either parsing the body with Gson into
 * GetPlansListResponse or mapping the error body.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import app.network.map
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.GetPlansListResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PlansResponseCollector(private val listener: SdkCallback2) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        // When body() is null the error body is used instead, and when both are null nothing is
        // reported.
        value.body()?.use {
            try {
                listener.onSdkResponse(Gson().fromJson(it.x(), GetPlansListResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse exception is replaced by a generic message.
                listener.onSdkError(Throwable("Data parsing Exception"))
            }
        } ?: value.errorBody()?.use {
            listener.onSdkError(it.map())
        }
    }

}
