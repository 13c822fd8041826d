/*
 * Coroutine body that empties the connection table: it takes the connection DAO from the request's
 * database and runs a table-clearing callable through Room's coroutine executor, with the scope
 * argument unused.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import app.database.ClearTableCallable2
import database.ConnectionDao
import kotlinx.coroutines.CoroutineScope

internal class ClearAllCoroutine(private val request: PSDbRequest) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val connectionDao = request.psDatabase.connectionDao() as ConnectionDao
        // Clears the table inside a Room transaction
        CoroutinesRoom.execute(connectionDao.db, true, ClearTableCallable2(connectionDao))
    }
}
