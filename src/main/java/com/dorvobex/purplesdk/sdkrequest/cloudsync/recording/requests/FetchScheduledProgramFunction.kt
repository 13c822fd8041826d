/*
 * Launches a paged, status-filtered repository fetch on the repository's own coroutine scope.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import kotlinx.coroutines.launch

/** Fetches one page of scheduled recordings with the given status. */
class FetchScheduledProgramFunction(
    private val request: PSRecordingRequest
) : (Int, Int, String) -> Unit {
    override fun invoke(page: Int, limit: Int, status: String) {
        val repository = request.psRecordingApiRepository
        // Invoke returns without waiting for the fetch; results reach the request only through the
        // listener.
        repository.scope.launch { repository.fetchScheduledRecording(page, limit, status, FetchScheduledRecordingListener(request)) }
    }
}
