/*
 * Suspends while the series DAO fetches recent series for the current connection and user profile,
 * then passes that list to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal suspend fun SeriesDaoBuilder.recentlyAddedScopeOff(onDbOperation: (recentSeries : List<Series>) -> Unit, isExcludeHidden: Boolean, limit: Int){
    // When there is no user profile, profile uid 0L is passed instead.
    val list = psDatabase.seriesDao().getRecentSeries(limit, connectionModel.uid, userProfileModel?.uid ?: 0L, isExcludeHidden)
    onDbOperation.invoke(list)
}
