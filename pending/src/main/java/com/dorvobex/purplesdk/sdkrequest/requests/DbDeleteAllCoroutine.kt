/*
 * Hands the given list unchanged to deleteUserDataList on the user-data DAO, so which rows are
 * removed is decided by that DAO method.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.XstreamUserInfoDao
import kotlinx.coroutines.CoroutineScope

internal class DbDeleteAllCoroutine(
    private val request: PSDbRequest,
    private val data: List<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.getPsDatabase().getUserDataManageDao() as XstreamUserInfoDao).deleteUserDataList(data)
    }
}
