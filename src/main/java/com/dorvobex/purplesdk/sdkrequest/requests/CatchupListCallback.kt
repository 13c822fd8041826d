package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * CatchupListCallback — delegates the catchup list to the catchup listener.
 */
class CatchupListCallback(
    private val request: PSFetchDataRequest,
) : Function1<List<Pair<String, ArrayList<com.dorvobex.purplesdk.sdkmodels.CatchupShowModel>>>, Unit> {
    override fun invoke(catchupList: List<Pair<String, ArrayList<com.dorvobex.purplesdk.sdkmodels.CatchupShowModel>>>) {
        // No-op when no catchup listener is registered; the list is discarded.
        request.hCatchupListener?.invoke(catchupList)
    }
}
