/*
 * Queries the builder's Vod DAO for recent Vods for its connection and profile, then hands the
 * result to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal suspend fun getRecentlyAddedScopeOff(
    builder: VodDaoBuilder,
    onDbOperation: (List<Vod?>) -> Unit,
    isExcludeHidden: Boolean,
    limit: Int
) {
    val vods = builder.psDatabase.vodDao().getRecentVods(
        limit = limit,
        connectionId = builder.connectionModel.uid,
        localProfileId = builder.userProfileModel?.uid ?: 0L,
        isExcludeHidden = isExcludeHidden
    )
    onDbOperation(vods)
}
