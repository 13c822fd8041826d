/*
 * Suspend block that hands the DbChannelsModel list to exeAddEntriesToDb on the series DAO; the
 * cast to SeriesDaoImpl throws if seriesDao() returns another type.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.SeriesDaoImpl
import kotlinx.coroutines.CoroutineScope

class StoreEntriesRequest(private val request: PSDbRequest, private val items: List<DbChannelsModel>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.seriesDao() as SeriesDaoImpl).exeAddEntriesToDb(items)
    }
}
