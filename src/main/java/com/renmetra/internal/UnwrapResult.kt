/*
 * Returns the given Result unchanged, so a success or failure passes through untouched.
 */
package com.renmetra.internal

internal suspend fun <T> unwrapResult(result: Result<T>): Result<T> {
    return result
}
