/*
 * Maps every ShortData with the same connection, playlist and profile values, then writes the
 * whole list in one Room transaction through BatchInsertTask. The inserted callback fires once
 * afterwards via launchOnMain, even when the list is empty.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.CoroutinesRoom

import app.database.BatchInsertTask
import app.database.DaoRegistry

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toShortsDataModel
import com.dorvobex.purplesdk.sdkmodels.ShortData

internal suspend fun ShortDataDaoBuilder.insertShortListData(
    shortData: List<ShortData>, inserted: () -> (Unit)
) {
    val model = shortData.map {
        it.toShortsDataModel(
            connectionId = connectionModel.uid,
            playlistId = connectionModel.playlistId,
            profileId = userProfileModel?.profileId,
            localProfileId = userProfileModel?.uid ?: 0L
        )
    }
    val dao = psDatabase.shortsDataDao() as DaoRegistry
    CoroutinesRoom.execute(dao.database, true, BatchInsertTask(dao, model))
    launchOnMain {
        notifyInsertedList(inserted)
    }
}
