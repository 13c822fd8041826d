/*
 * Continuation that resumes the suspending setBulkFavDataUserFavouriteList for a request. The
 * file-level suppression allows subclassing ContinuationImpl and reading Result.value, which are
 * internal to the standard library. invokeSuspend stores the awaited result, then calls the
 * function again with null as its second argument and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes setBulkFavDataUserFavouriteList with the result it was suspended for.
internal class SetBulkFavDataContinuation(
    private val request: PMediaMCloudPlaylistRequest,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
     var savedRequest: PMediaMCloudPlaylistRequest? = null
     var result: Any? = null
     var label: Int = 0
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome.value
        // Setting the sign bit of label marks the call as a resumption, so the function continues
        // from its saved state instead of starting again.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val resume = PMediaMCloudPlaylistRequest::setBulkFavDataUserFavouriteList
            as (PMediaMCloudPlaylistRequest, Any?, Continuation<Any?>) -> Any?
        return resume(request, null, this)
    }
}
