/*
 * Clears stored data by calling clearAll on the series DAO, cast to XstreamUserInfoDaoImpl; a
 * failing cast throws before anything is cleared.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.XstreamUserInfoDaoImpl
import kotlinx.coroutines.CoroutineScope

internal class ClearDbCoroutine(
    private val request: PSDbRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (request.getPsDatabase().getSeriesDao() as XstreamUserInfoDaoImpl).clearAll()
    }
}
