/*
 * Maps one ShortData to a ShortsDataModel tagged with the current connection, playlist and
 * profile, then writes it in a Room transaction through ShortsInsertTask. After that it signals
 * completion to the caller via launchOnMain and notifyInserted.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.CoroutinesRoom

import app.database.DaoRegistry
import app.database.ShortsInsertTask

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toShortsDataModel
import com.dorvobex.purplesdk.sdkmodels.ShortData

internal suspend fun ShortDataDaoBuilder.insertShortData(
    data: ShortData, inserted: () -> (Unit)
) {
    val model = data.toShortsDataModel(
        connectionId = connectionModel.uid,
        playlistId = connectionModel.playlistId,
        profileId = userProfileModel?.profileId,
        localProfileId = userProfileModel?.uid ?: 0L
    )
    val dao = psDatabase.shortsDataDao() as DaoRegistry
    CoroutinesRoom.execute(dao.database, true, ShortsInsertTask(dao, model))
    launchOnMain {
        notifyInserted(inserted)
    }
}
