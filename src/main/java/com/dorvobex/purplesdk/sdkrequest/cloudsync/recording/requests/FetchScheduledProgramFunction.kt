package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import app.sdk.api.PagedFetchFlow
import kotlinx.coroutines.launch

class FetchScheduledProgramFunction(
    val request: PSRecordingRequest
) : Function3<Int, Int, String, Unit> {
    /**
     * page, limit and status are forwarded without any range or empty checks.
     */
    override operator fun invoke(page: Int, limit: Int, status: String) {
        val repository = request.psRecordingApiRepository
        val callback = FetchScheduledProgramCallback(
            request
        )
        // Returns once the fetch is launched. Results arrive through the callback.
        repository.scope.launch(block = PagedFetchFlow(repository, page, limit, status, callback, null))
    }
}
