/*
 * Writes the schedule copies of channels through the database's getVodDao. Each write runs in a
 * coroutine on scope, and the no-argument callback runs on the main thread once the write has
 * returned.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the channels copied for scheduled recordings. Each call runs in scope and reports through
 * launchOnMain.
 */
class LiveTvForScDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {

    fun insert(channels: List<LiveChannelModelForSc>, onDbOperation: () -> Unit) {
        scope.launch {
            // The whole list goes to the DAO in one insert call, and the callback waits for it.
            psDatabase.getVodDao().insert(channels)
            launchOnMain { onDbOperation() }
        }
    }

    /** Clears the copies of every connection. */
    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            // Clearing is done by passing null to insertInTransaction, so what deleteAll removes
            // depends entirely on how that DAO method treats null.
            psDatabase.getVodDao().insertInTransaction(null)
            launchOnMain { onDbOperation() }
        }
    }
}
