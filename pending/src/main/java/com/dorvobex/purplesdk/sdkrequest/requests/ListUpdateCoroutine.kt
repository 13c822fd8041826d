package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * Passes a user-data list to the user profile DAO transaction.
 */
internal class ListUpdateCoroutine(
    private val request: PSDbRequest,
    private val list: List<*>
) {
    suspend operator fun invoke() {
        // The whole list goes to one DAO call rather than one call per item.
        request.psDatabase.getUserProfileDao().deleteUserDataListTransaction(list)
    }
}
