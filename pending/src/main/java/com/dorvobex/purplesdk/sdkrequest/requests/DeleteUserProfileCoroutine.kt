/*
 * Deletes the connection data keyed by a user profile's uid in one Room transaction.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import app.database.ConnectionDataDaoImpl
import app.database.ConnectionDeleteCallable
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

internal suspend fun deleteUserProfileCoroutine(userProfileModel: UserProfileModel?, request: PSDbRequest) {
    // A null profile touches nothing and returns at once.
    if (userProfileModel != null) {
        val uid = userProfileModel.uid
        val dao = request.psDatabase.connectionDataDao() as ConnectionDataDaoImpl
        CoroutinesRoom.execute(dao.db, true, ConnectionDeleteCallable(dao, uid))
    }
}
