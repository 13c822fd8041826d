/*
 * Finds connections that have no playlist and no user, collects their uids, then starts sixteen
 * database jobs in the caller's scope that clear, delete, insert or replace data, most of them
 * given those uids. The query runs and its result is read before any job starts. No order among
 * the jobs is enforced, and the function returns without awaiting them, so the caller must await
 * or cancel the returned list.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database.ConnectionDaoImpl
import app.database.ConnectionListCall
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun loadAllDataCoroutine2(scope: CoroutineScope, request: PSDbRequest): List<Deferred<*>> {
    val dao = request.psDatabase.connectionDao() as ConnectionDaoImpl
    // Connections that belong to neither a playlist nor a user
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM ConnectionInfoModel WHERE (playlistId IS NULL OR playlistId = '') AND (userId IS NULL OR userId = '')",
        0
    )
    // The signal lets this read be cancelled along with the calling coroutine, and false means it
    // runs outside a transaction.
    val signal = createCancellationSignal()
    val connections: List<ConnectionInfoModel>? =
        CoroutinesRoom.execute(dao.db, false, signal, ConnectionListCall(dao, query))
    // If the query result is null, the ids are null too, and that null goes to every job that
    // takes ids.
    val connectionIds: List<Long>? = connections?.map { it.uid }
    val tasks = listOf(
        scope.async { clearSessionTablesCoroutine(request) },
        scope.async { clearDatabaseCoroutine(request) },
        scope.async { deleteItemsCoroutine(request, connectionIds) },
        scope.async { updateConnectionListCoroutine(request, connectionIds) },
        scope.async { storeEntriesRequest(request, connectionIds) },
        scope.async { clearAllCoroutine(request) },
        scope.async { clearDbCoroutine(request) },
        scope.async { dbInsertListCoroutine(request, connectionIds) },
        scope.async { insertConnectionsCoroutine(request, connectionIds) },
        scope.async { deleteAllEntriesRequest(request) },
        scope.async { insertItemsCoroutine(request, connectionIds) },
        scope.async { clearSearchListCoroutine(request, connectionIds) },
        scope.async { dbInsertAllCoroutine(request, connectionIds) },
        scope.async { insertListCoroutine2(request, connectionIds) },
        scope.async { dbDeleteAllCoroutine(request, connectionIds) },
        scope.async { dbReplaceListCoroutine(request, connectionIds) }
    )
    return tasks
}
