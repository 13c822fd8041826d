/*
 * Reports a result of any type to the request through sendSuccessResponse, always with status code
 * 200.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import kotlinx.coroutines.CoroutineScope

internal class SendSuccessResponseCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val result: Any
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.sendSuccessResponse(200, result)
    }
}
