/*
 * Passes the given list unchanged to syncUserDataCategories on the user-profile DAO, so how the
 * rows are written is decided by that DAO method.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.UserProfileDao
import kotlinx.coroutines.CoroutineScope

internal class DbInsertAllCoroutine(
    private val request: PSDbRequest,
    private val data: List<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.getPsDatabase().getUserProfileDao() as UserProfileDao).syncUserDataCategories(data)
    }
}
