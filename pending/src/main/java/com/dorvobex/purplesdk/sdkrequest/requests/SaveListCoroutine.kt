/*
 * Coroutine body that passes the given items to insertHistoryListInTransaction on the history DAO;
 * the scope argument is unused.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.RefreshDataDao
import kotlinx.coroutines.CoroutineScope

internal class SaveListCoroutine(private val request: PSDbRequest, private val items: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.historyDao() as RefreshDataDao).insertHistoryListInTransaction(items)
    }
}
