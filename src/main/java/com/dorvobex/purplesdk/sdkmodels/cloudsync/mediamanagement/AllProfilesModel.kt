/*
 * Groups a profile with its favorite and history counts, each defaulting to null.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

data class AllProfilesModel(
    val favorite_counts: FavoriteCountsModel? = null,
    val history_counts: HistoryCountsModel? = null,
    val profile: ProfileModel? = null
)
