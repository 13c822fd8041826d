/*
 * Coroutine body that passes the given items to replaceList on the connection DAO; the scope
 * argument is unused.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import database.ConnectionDao
import kotlinx.coroutines.CoroutineScope

internal class ReplaceListCoroutine(private val request: PSDbRequest, private val items: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.connectionDao() as ConnectionDao).replaceList(items)
    }
}
