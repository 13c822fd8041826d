/*
 * Suspend call that passes the item list to the user profile DAO's replaceHiddenCategories.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class StoreListCoroutine(
    private val request: PSDbRequest,
    private val items: List<Any>
) {
    suspend operator fun invoke() {
        request.psDatabase.userProfileDao().replaceHiddenCategories(items)
    }
}
