/*
 * Hands the given connection list to the refresh-data DAO's suspending insert; the cast throws
 * ClassCastException if that DAO is not a RefreshDataDao.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import app.database.RefreshDataDao
import kotlinx.coroutines.CoroutineScope

internal class InsertConnectionsCoroutine(
    private val request: PSDbRequest,
    private val connections: List<ConnectionInfoModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.refreshDataDao() as RefreshDataDao).insertConnectionList(connections)
    }
}
