/*
 * Hands the value to the request's success listener with a fixed 200, skipping a null listener.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

class NotifySuccessListenerCoroutine(
    val request: PSRecordingRequest,
    val value: Any?
) {
    suspend operator fun invoke() { request.hSuccessListener?.invoke(200, value) }
}
