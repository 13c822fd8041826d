/*
 * Coroutine body that passes the given items to saveAllInTransaction on the EPG DAO; the provided
 * scope is ignored.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.MarkerContractTwo
import kotlinx.coroutines.CoroutineScope

class RemoveListCoroutine(private val request: PSDbRequest, private val items: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.epgDao() as MarkerContractTwo).saveAllInTransaction(items)
    }
}
