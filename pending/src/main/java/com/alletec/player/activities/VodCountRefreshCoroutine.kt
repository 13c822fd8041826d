/*
 * Recomputes VOD search-and-sort and favorite totals, each awaited through its database callback,
 * and a third count that stays zero when logged out, then reports them with forced favorites.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.suspendCancellableCoroutine

class VodCountRefreshCoroutine(private val activity: ShowDetailActivity) {
    suspend fun load() {
        val count = suspendCancellableCoroutine<Long> { continuation ->
            PurpleSDK.getDb().vod().searchAndSortCount { result -> VodRefreshSearchCallback(continuation)(result) }
        }
        val favCount = suspendCancellableCoroutine<Long> { continuation ->
            PurpleSDK.getDb().vod().getFavoriteCount { result -> VodRefreshFavoriteCallback(continuation)(result) }
        }
        val watch = if (activity.session.isLoggedIn()) {
            ShowDetailActivity.fetchLiveFavoriteCount(activity, ShowDetailActivity.getStreamType(activity))
        } else {
            0L
        }
        // Unlike VodCountLoadCoroutine, this passes forceFavorites = true to updateCounts.
        ShowDetailActivity.updateCounts(activity, count, favCount, watch, forceFavorites = true)
    }
}
