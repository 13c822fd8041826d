package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * UserDataManageDaoBuilder class handles database operations for user data management.
 *
 * @property scope The coroutine scope used for launching database operations.
 * @property psDatabase The PSDatabase instance used for database access.
 */
class UserDataManageDaoBuilder(
    private val scope: CoroutineScope, private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Inserts a single UserDataManageModel item into the database.
     *
     * @param userDataManageModel The UserDataManageModel object to be inserted.
     * @param onDbOperation A lambda function to be executed after the database operation.
     */
    fun insert(userDataManageModel: UserDataManageModel, onDbOperation: () -> Unit) {
        // Returns before the write happens, so callers must wait for onDbOperation rather than
        // read the row straight after calling insert.
        scope.launch {
            psDatabase.getUserProfileDao().insertIfNotExists(userDataManageModel)
            // Queued only after the insert returns, so the callback sees the row stored; if the
            // insert throws, this line is skipped and the callback never runs.
            launchOnMain{ onDbOperation.invoke() }
        }
    }

    /**
     * Inserts a list of UserDataManageModel items into the database.
     *
     * @param userDataManageModelList List of UserDataManageModel objects to be inserted.
     * @param onDbOperation A lambda function to be executed after the database operation.
     */
    fun insertAll(userDataManageModelList: List<UserDataManageModel>, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getUserProfileDao().insertAll(
                userDataManageModelList
            )
            // Runs once for the whole batch, after insertAll returns; a throwing insertAll skips
            // it.
            launchOnMain{ onDbOperation.invoke() }
        }
    }

}
