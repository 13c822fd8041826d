/*
 * On resume it records the result, sets the sign bit of flags and returns the store's load result.
 */
package com.renmetra.internal

class ChainContinuation(private val chain: CacheStore) {
    var value: Any? = null
    var result: Any? = null
    var flags: Int = 0

    suspend fun invokeSuspend(result: Any?): Result<Any?> {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return chain.load()
    }
}
