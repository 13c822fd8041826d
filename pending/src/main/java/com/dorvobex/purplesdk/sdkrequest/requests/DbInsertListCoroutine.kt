/*
 * Passes the list, null included, to the EPG data DAO's saveAllInTransaction.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun DbInsertListCoroutine(
    psDbRequest: PSDbRequest,
    dataList: List<Any>?
) {
    psDbRequest.psDatabase.epgDataDao.saveAllInTransaction(dataList)
}
