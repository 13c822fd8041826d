/*
 * Passes the given refresh data list to the refresh data DAO of the request's database for saving.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.RefreshDataModel

internal suspend fun insertListCoroutine3(request: PSDbRequest, categories: List<RefreshDataModel>) {
    request.psDatabase.refreshDataDao().saveRefreshDataList(categories)
}
