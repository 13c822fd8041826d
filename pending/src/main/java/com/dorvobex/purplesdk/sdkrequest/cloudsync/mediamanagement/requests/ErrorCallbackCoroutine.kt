/*
 * Passes a Throwable to a PSError callback by running ThrowableErrorOnMainCoroutine inside
 * launchOnMain, so the callback is reached from the main-thread block.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.PSError

internal class ErrorCallbackCoroutine(
    private val callback: (PSError) -> Unit,
    private val error: Throwable
){
    suspend operator fun invoke(){
        launchOnMain {
            ThrowableErrorOnMainCoroutine(callback, error).invoke()
        }
    }
}
