/*
 * Returns the frame Result unchanged, so callers see the same success or failure.
 */
package com.renmetra.internal

internal suspend fun <T> passthroughResult(frame: Result<T>): Result<T> {
    return frame
}
