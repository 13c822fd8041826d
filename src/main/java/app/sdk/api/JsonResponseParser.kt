package app.sdk.api

import app.remote.CloudSyncService
import app.sdk.listener.SdkResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

class JsonResponseParser(val psApiInterface: CloudSyncService) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {

        /** Reports the raw response when its `status` field is a String, otherwise reports the `message` field as an error. */
        @JvmStatic
        fun dispatchResponse(listener: SdkResponseCallback, response: String) {
            try {
                val obj = JSONObject(response)
                when {
                    // Only the type of status is checked, not its value. Any String counts as
                    // success, while a number or a missing field counts as failure.
                    obj.opt("status") is String -> listener.onSdkResponse(response)
                    else -> {
                        listener.onSdkError(Throwable("Failure: ${obj.optString("message")}"))
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON lands here. So does an exception thrown by onSdkResponse itself,
                // which is then reported as an error.
                listener.onSdkError(e)
            }

        }


    }

}
