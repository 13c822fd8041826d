/*
 * Holds the state of a suspended call. On resume it records the result, sets the sign bit of flags
 * and calls the owner's process again with nulls.
 */
package com.renmetra.internal

class RequestContinuation(private val owner: Session) {
    var cache: Session? = null
    var key: String? = null
    var result: Any? = null
    var flags: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return owner.process(null, null, null)
    }
}
