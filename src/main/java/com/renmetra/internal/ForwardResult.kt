/*
 * Hands back the given Result as is, so a failure stays a failure and nothing is thrown.
 */
package com.renmetra.internal

internal suspend fun <T> forwardResult(result: Result<T>): Result<T> {
    return result
}
