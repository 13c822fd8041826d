package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * CatchupListCallback — delegates the catchup list to the catchup listener.
 */
class CatchupListCallback(
    private val request: PSFetchDataRequest,
) : Function1<List<Any?>, Unit> {
    override fun invoke(catchupList: List<Any?>) {
        // No-op when no catchup listener is registered; the list is discarded.
        request.hCatchupListener?.invoke(catchupList)
    }
}
