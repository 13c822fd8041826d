package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * CatchupListNotifier — delegates the catchup list to the catchup listener.
 */
class CatchupListNotifier(
    private val request: PSFetchDataRequest,
) : Function1<List<Any?>, Unit> {
    override fun invoke(v: List<Any?>) {
        // No registered catchup listener means the list is silently discarded.
        request.hCatchupListener?.invoke(v)
    }
}
