package com.renmetra.internal

/**
 * Returns the given Result unchanged, without inspecting or unwrapping it.
 */
object ResultUnwrapper2 {
    fun <T> unwrap(result: Result<T>): Result<T> {
        return result
    }
}
