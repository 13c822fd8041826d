package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * Saves a list of refresh-data items to the database.
 */
internal class InsertItemsCoroutine(
    private val request: PSDbRequest,
    private val list: List<*>
) {
    /**
     * The list is untyped and is handed to the DAO as it stands.
     */
    suspend operator fun invoke() {
        request.psDatabase.getLiveChannelForScDao().saveRefreshDataList(list)
    }
}
