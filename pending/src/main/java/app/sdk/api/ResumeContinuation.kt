/*
 * Holds state fields and a step label for resuming LoginResponseCollector.handleLoginResponse.
 * resume stores the result and calls that method again.
 */
package app.sdk.api

import okhttp3.ResponseBody

/** Suspension state used to resume LoginResponseCollector.handleLoginResponse. */
class ResumeContinuation(val loginResponseCollector: LoginResponseCollector) {

    var label = 0

    var result: Any? = null
    lateinit var repository: ApiRepository2
    lateinit var callback: SdkCallback
    lateinit var response: ResponseBody

    var index = 0
    var items: List<Any?>? = null
    lateinit var source: LoginResponseCollector

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit and keeps the lower bits. For example, label
        // 2 becomes 0x80000002.
        label = label or Int.MIN_VALUE
        val suspendResult = loginResponseCollector.handleLoginResponse(null)
        return suspendResult
    }
}
