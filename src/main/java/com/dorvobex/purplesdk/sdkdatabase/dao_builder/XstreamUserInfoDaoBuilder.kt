/*
 * Wraps Xstream user info queries, inserts and deletes on the DAO from
 * psDatabase.getPurpleAiDao(), running each on the supplied scope and then handing the result to a
 * caller callback through launchOnMain. The stored connection model scopes the single-record
 * lookup.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * connectionModel is fixed at construction, so every getXstreamUserInfo call queries the same
 * connection uid.
 */
class XstreamUserInfoDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllXstreamUserInfo(onDbOperation: (List<XstreamUserInfoModel>) -> Unit) {
        scope.launch {

            val xstreamUserInfoModels: List<XstreamUserInfoModel> =
                psDatabase.getPurpleAiDao().getAllXstreamUserInfo()

            // The callback is launched only after the DAO call returns, so an exception from the
            // query skips it entirely.
            launchOnMain {
                onDbOperation(xstreamUserInfoModels)
            }

        }
    }

    fun getXstreamUserInfo(onDbOperation: (XstreamUserInfoModel?) -> Unit) {
        scope.launch {

            // Nullable result: the callback must handle null.
            val xstreamUserInfoModel: XstreamUserInfoModel? =
                psDatabase.getPurpleAiDao().getXstreamUserInfoByConnectionId(connectionModel.uid)
            launchOnMain {
                onDbOperation(xstreamUserInfoModel)
            }

        }
    }

    fun insertAll(
        xstreamUserInfoModels: Array<XstreamUserInfoModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {

            // The spread operator passes the array's elements as varargs.
            psDatabase.getPurpleAiDao().insertAll(*xstreamUserInfoModels)

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {

            psDatabase.getPurpleAiDao().clearAll()

            launchOnMain {
                onDbOperation()
            }


        }
    }

    // Deletes synchronously on the calling thread, then invokes the callback.
    fun deleteAllOnMainThread(onDbOperation: () -> Unit) {

        // No coroutine is launched here.
        psDatabase.getPurpleAiDao().deleteAll()

        onDbOperation()

    }
}
