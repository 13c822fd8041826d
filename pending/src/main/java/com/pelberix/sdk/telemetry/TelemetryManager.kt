/*
 * Builds telemetry payloads and posts them in the background through ITelemetryApi. sendMessage
 * checks that the config has a session id, then launches a coroutine that merges the message data
 * with any client info from setClientInfo and the config's identity fields before calling the API
 * and reporting success through the callback. clientInfo is the only mutable state shared across
 * threads, guarded by the instance monitor. Once cleanup cancels the scope, later launches never
 * run their body.
 */
package com.pelberix.sdk.telemetry

import com.pelberix.sdk.api.ITelemetryApi
import com.pelberix.sdk.model.TelemetryInfo
import com.pelberix.sdk.model.TelemetryInputModel
import com.pelberix.sdk.utils.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TelemetryManager(
    val config: TelemetryConfig,
    private val telemetryApi: ITelemetryApi,
    context: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {
        const val TAG = "Telemetry"
    }

    private var clientInfo: ClientInfo? = null

    // Default scope and error handler.
    private val coroutineScope = CoroutineScope(context + SupervisorJob())
    /**
     * Receives only what escapes the catch in sendMessage, such as a throw from resultCb(false) or
     * a non-Exception Throwable, and only logs it.
     */
    private val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(TAG, "Caught exception: $exception")
        }
    }

    private fun isEnabled() : Boolean {
        // An empty session id turns all sending off.
        return (config.sessionId.isNotEmpty())
    }

    private fun makeBodyData(msgBase: MessageBase) : TelemetryInputModel {
        // Copy, so adding the app entry never alters the caller's message map; an existing app key
        // is overwritten.
        val vlDict = msgBase.data.toMutableMap()
        synchronized(this) {
            clientInfo?.let {
                vlDict["app"] = mapOf("productId" to it.productId, "distId" to it.distId)
            }
        }
        return TelemetryInputModel(ts = System.currentTimeMillis(),
                ev = TelemetryInfo(type = msgBase.type, nam = msgBase.name, uuid = config.anonId,
                    oid = config.productId, v = config.version, ss = config.variant,
                    sid = config.sessionId
                ),
                vl = vlDict
            )
    }

    fun cleanup() {
        coroutineScope.cancel()
    }

    /**
     * Sends a telemetry message.
     * @param message The telemetry message to send
     * @param source Passed to the telemetry API along with the message
     * @param resultCb Called with true if sending succeeded, false otherwise
     */
    fun sendMessage(message: MessageBase, source: String, resultCb: (Boolean) -> Unit) {

        // Exit if telemetry is disabled
        if (!isEnabled()) {
            // Returns without invoking resultCb, so callers get no answer while disabled.
            return
        }

        coroutineScope.launch(handler) {
            try {
                val intake = makeBodyData(message)
                val result = telemetryApi.sendTelemetry(source, intake)
                resultCb(result.isSuccess)
            }
            catch (e: Exception) {
                Logger.d(TAG, "Failed to send telemetry message", e)
                resultCb(false)
            }
        }
    }

    fun setClientInfo(clientInfo: ClientInfo) {
        synchronized(this) {
            this.clientInfo = clientInfo
        }
    }
}
