package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * CatchupListNotifier — delegates the catchup list to the catchup listener.
 */
class CatchupListNotifier(
    private val request: PSFetchDataRequest,
) : Function1<List<Pair<String, ArrayList<com.dorvobex.purplesdk.sdkmodels.CatchupShowModel>>>, Unit> {
    override fun invoke(v: List<Pair<String, ArrayList<com.dorvobex.purplesdk.sdkmodels.CatchupShowModel>>>) {
        // No registered catchup listener means the list is silently discarded.
        request.hCatchupListener?.invoke(v)
    }
}
