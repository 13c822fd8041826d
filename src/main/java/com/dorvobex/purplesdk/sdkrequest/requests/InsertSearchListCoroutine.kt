/*
 * Coroutine body that passes the given items to insertInTransaction on the shorts DAO, the same
 * call ClearSearchListCoroutine makes.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.ReelRepository
import kotlinx.coroutines.CoroutineScope

internal class InsertSearchListCoroutine(private val request: PSDbRequest, private val items: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.shortsDao() as ReelRepository).insertInTransaction(items)
    }
}
