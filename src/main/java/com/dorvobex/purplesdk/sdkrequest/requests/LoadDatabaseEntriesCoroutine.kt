/*
 * Suspend call whose only action is clearAll on the database's xstreamUserInfoDao.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class LoadDatabaseEntriesCoroutine(private val request: PSDbRequest) {

    suspend operator fun invoke() {
        request.psDatabase.xstreamUserInfoDao().clearAll()
    }
}
