/*
 * Passes the non-null id list straight to the VOD DAO's replaceVods.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.VodDaoImpl

internal suspend fun saveConnectionListCoroutine(request: PSDbRequest, list: List<Long>) {
    (request.psDatabase.vodDao() as VodDaoImpl).replaceVods(list)
}
