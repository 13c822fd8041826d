/*
 * Asks the refresh data DAO to clear the records stored for the given connection id.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun deleteByIdCoroutine(request: PSDbRequest, id: Long) {
    request.psDatabase.refreshDataDao().clearByConnectionId(id)
}
