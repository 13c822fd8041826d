/*
 * Coroutine body that passes the given items to replaceSeriesAtomically on the series DAO
 * implementation; the scope argument is unused.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.SeriesDaoImpl
import kotlinx.coroutines.CoroutineScope

internal class UpdateListCoroutine(private val request: PSDbRequest, private val items: List<Any?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.seriesDao() as SeriesDaoImpl).replaceSeriesAtomically(items)
    }
}
