package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * SuccessNotifyCallback — invokes the switch-playlist success listener with 5.
 */
class SuccessNotifyCallback(
    private val request: PSSwitchPlaylistRequest,
) : Function0<Unit> {
    override fun invoke() {
        // No-op when no success listener is set.
        request.hSuccessListener?.invoke(5)
    }
}
