/*
 * Keeps a call's values and step state so invokeSuspend can later re-enter ApiResponseCollector's
 * handleResponse.
 */
package app.sdk.api

import okhttp3.ResponseBody

class ContinuationWrapper(
    private val owner: ApiResponseCollector
) {

    var value: Any? = null
    var body: ResponseBody? = null
    var result: Any? = null
    var state: Int = 0

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this call as a resumption
        state = state or Int.MIN_VALUE
        // The response is passed as null, so only this object carries the new result.
        return owner.handleResponse(
            response = null,
            continuation = this
        )
    }
}
