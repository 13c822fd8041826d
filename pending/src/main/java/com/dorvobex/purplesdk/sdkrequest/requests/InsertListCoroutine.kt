/*
 * Suspend call that passes the item list to the record marker DAO's replaceAllInTransaction.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class InsertListCoroutine(
    private val request: PSDbRequest,
    private val items: List<Any>
) {
    suspend operator fun invoke() {
        request.psDatabase.recordMarkerDao().replaceAllInTransaction(items)
    }
}
