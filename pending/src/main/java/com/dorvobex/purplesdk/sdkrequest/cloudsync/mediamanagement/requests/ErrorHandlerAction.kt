/*
 * Error handler in function form: each PSError it receives goes, through a coroutine in the
 * request's dbScope, to ErrorOnMainCoroutine and then to the callback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import kotlinx.coroutines.launch

internal class ErrorHandlerAction(
    private val request: PMediaMCloudPlaylistRequest,
    private val callback: (PSError) -> Unit
) : Function1<PSError, Unit> {
    override fun invoke(error: PSError) {
        request.dbScope.launch {
            ErrorOnMainCoroutine(callback, error).invoke()
        }
    }
}
