/*
 * Passes a possibly null id list straight to the VOD DAO's replaceVods.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.VodDaoImpl

internal suspend fun updateConnectionListCoroutine(request: PSDbRequest, list: List<Long>?) {
    (request.psDatabase.vodDao() as VodDaoImpl).replaceVods(list)
}
