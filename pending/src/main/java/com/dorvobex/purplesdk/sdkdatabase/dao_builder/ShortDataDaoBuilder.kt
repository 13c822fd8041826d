/*
 * Wraps the short-clip operations of refreshDataDao in coroutines launched on the supplied scope,
 * so each database call runs off the caller's path and its completion callback is then run through
 * launchOnMain. Every public method except updateShortDuration returns the launched Job, which the
 * caller can join or cancel. The favourite query is scoped by the connection and optional user
 * profile given at construction, while insert and filtered-read work goes to top-level block
 * builders that receive this builder. No state is held beyond the four constructor values, and the
 * methods impose no order on one another, so two launched jobs may finish in either order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.ShortData
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.FFmpegStatusType
import com.dorvobex.purplesdk.sdknums.WatchModeType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The connection and profile fixed here decide which rows the favourite query returns; because
 * they are vals, a different user needs a new instance.
 */
class ShortDataDaoBuilder(
    private val scope: CoroutineScope,
    internal val psDatabase: PSDatabase,
    internal val connectionModel: ConnectionInfoModel,
    internal val userProfileModel: UserProfileModel?,
) {

    /**
     * Reads every short row with no connection or profile filter, then hands the list to the
     * callback inside launchOnMain.
     */
    fun getAllShorts(list: (List<ShortsDataModel>) -> Unit): Job {
        return scope.launch {
            val shorts = psDatabase.refreshDataDao.getAllShort()
            launchOnMain {
                list.invoke(shorts)
            }
        }
    }

    fun insertShort(
        shortData: ShortData,
        inserted: () -> Unit
    ): Job {
        // Passing builder = this gives the block builder access to the internal database,
        // connection and profile fields.
        return scope.launch(block = insertShortBlock(shortData, builder = this, inserted = inserted))
    }


    fun insertShortList(
        shortData: List<ShortData>,
        inserted: () -> Unit
    ): Job {
        // Same delegation as insertShort, but the whole list goes to one block, so the inserted
        // callback belongs to the batch rather than to each item.
        return scope.launch(block = insertShortListBlock(shortData, builder = this, inserted = inserted))
    }


    fun deleteShort(uid: Long, deleted: () -> Unit): Job {
        return scope.launch {
            psDatabase.refreshDataDao.deleteShortById(uid = uid)
            launchOnMain {
                deleted.invoke()
            }
        }
    }

    fun deleteShortByConnectionId(connectionId: Long, deleted: () -> Unit): Job {
        return scope.launch {
            psDatabase.refreshDataDao.deleteShortorConnectionId(connectionId = connectionId)
            launchOnMain {
                deleted.invoke()
            }
        }
    }

    fun deleteShorts(deleted: () -> Unit): Job {
        return scope.launch {
            psDatabase.refreshDataDao.deleteAllSHorts()
            launchOnMain {
                deleted.invoke()
            }
        }
    }


    //Get short data

    @Deprecated("Deprecated", level = DeprecationLevel.ERROR)
    fun getShortData(
        type: FFmpegStatusType? = null,
        list: (List<ShortsDataModel>) -> Unit
    ): Job {
        // DeprecationLevel.ERROR makes any call to this single-type overload fail to compile, so
        // the list-based overload below is the one callers can use.
        return scope.launch(block = getShortDataBlock(getStatus = type, builder = this, list = list))
    }

    fun getShortData(
        types: List<FFmpegStatusType>? = null,
        list: (List<ShortsDataModel>) -> Unit
    ): Job {
        // A null types list is passed unchanged to the block builder, which decides what null
        // selects.
        return scope.launch(block = getShortDataBlockForTypes(types = types, builder = this, list = list))
    }

    fun getShortDataByFavourite(
        list: (List<ShortsDataModel>) -> Unit
    ): Job {
        return scope.launch {
            // With no profile, profileId is null and profileLocalId falls back to 0L; with a
            // profile whose uid is 42, 42 is sent instead.
            val shorts = psDatabase.refreshDataDao.getAllShortFavourite(
                connectionId = connectionModel.uid,
                profileId = userProfileModel?.profileId,
                profileLocalId = userProfileModel?.uid?: 0L,
            )
            launchOnMain {
                list.invoke(shorts)
            }
        }
    }

    fun updatedFavourite(
        uid: Long,
        favStatus: Boolean,
        countUpdated: () -> Unit
    ): Job {

        return scope.launch {
            psDatabase.refreshDataDao.updateShortFlag(uid, favStatus)
            launchOnMain {
                countUpdated.invoke()
            }
        }

    }

    fun updateWatchCount(uid: Long, watchCount: Int, countUpdated: () -> Unit): Job {

        return scope.launch {
            psDatabase.refreshDataDao.updateShortCount(uid, watchCount)
            launchOnMain {
                countUpdated.invoke()
            }
        }

    }

    fun updateProcessStatus(uid: Long, fFmpegStatusType: FFmpegStatusType, processUpdated: () -> Unit): Job {
        return scope.launch {
            // Only the enum's status value is written, so the column holds that value rather than
            // the enum itself.
            psDatabase.refreshDataDao.updateShortProcessStatus(status = fFmpegStatusType.status, uid = uid)
            launchOnMain {
                processUpdated.invoke()
            }
        }

    }

    fun updateFilePath(uid: Long, filePath: String?, updatedFilePath: () -> Unit): Job {
        return scope.launch {
            psDatabase.refreshDataDao.updateShortFilePath(uid = uid, filePath = filePath)
            launchOnMain {
                updatedFilePath.invoke()
            }
        }

    }

    fun updateShortDuration(uid: Long, duration: String, updated: () -> Unit) {
        scope.launch {
            psDatabase.refreshDataDao.updateShortDuration(uid = uid, duration = duration)
        }
    }

    fun updateWatchMode(uid: Long, watchMode: WatchModeType, updatedWatchMode: () -> Unit): Job {
        return scope.launch {
            // Likewise writes watchMode.modeType rather than the enum itself.
            psDatabase.refreshDataDao.updateShortWatchMode(status = watchMode.modeType, uid = uid)
            launchOnMain {
                updatedWatchMode.invoke()
            }
        }

    }


}
