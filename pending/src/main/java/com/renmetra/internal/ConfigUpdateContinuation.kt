/*
 * Holds the state of a suspended call. On resume it stores the result, sets the top bit of flags
 * and calls the owner's notifyClosed again with all-null arguments.
 */
package com.renmetra.internal

class ConfigUpdateContinuation(private val owner: ErrorReporter) {
    var cache: ErrorReporter? = null
    var key: String? = null
    var result: Any? = null
    var flags: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return owner.notifyClosed(null, null, null)
    }
}
