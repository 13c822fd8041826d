/*
 * Turns a device-info Response into one listener callback. The JSON "data" object of a success
 * body is parsed with Gson into SingleDeviceInfo; a body without that object, or an error body, is
 * mapped by ErrorMapper.
 */
package app.sdk.api

import callbacks.SdkCallback2
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.SingleDeviceInfo
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class DeviceInfoCollector(scope: CoroutineScope, private val listener: SdkCallback2) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        value.body()?.use {
            // If the body is not valid JSON, this line throws outside the try, so the exception
            // escapes emit.
            val dataObj = JSONObject(it.string()).optJSONObject("data")
            if (dataObj != null) {
                // Failures from Gson or from the listener itself both become one generic error.
                try {
                    listener.onSdkResponse(Gson().fromJson(dataObj.toString(), SingleDeviceInfo::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onSdkError(Throwable("Data parsing Exception"))
                }
            } else {
                listener.onSdkError(ErrorMapper.fromErrorBody(it))
            }
        } ?: value.errorBody()?.use { listener.onSdkError(ErrorMapper.fromErrorBody(it)) }
    }
}
