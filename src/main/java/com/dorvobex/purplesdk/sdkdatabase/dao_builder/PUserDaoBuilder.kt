/*
 * Lists all stored cloud users, or empties their table, through getConnectionInfoDao. Each DAO
 * call is launched on scope, and the callback runs on the main thread only after the call has
 * returned.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads and clears the stored cloud account (PUserModel). Each call runs in scope and reports
 * through launchOnMain.
 */
class PUserDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllPUser(onDbOperation: (List<PUserModel>) -> Unit) {
        scope.launch {
            val users = psDatabase.getConnectionInfoDao().getAllPUser()
            launchOnMain { onDbOperation(users) }
        }
    }

    fun deletePUserTable(onDbOperation: () -> Unit) {
        scope.launch {
            // The callback fires after this DAO call returns; which rows it removes is decided by
            // the DAO.
            psDatabase.getConnectionInfoDao().deleteAll()
            launchOnMain { onDbOperation() }
        }
    }
}
