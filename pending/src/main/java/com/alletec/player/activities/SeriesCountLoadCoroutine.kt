/*
 * Collects three series counts one after another: search-and-sort and favorite totals, each
 * awaited by suspending until its database callback resumes it, then a third count, and hands all
 * three to updateCounts.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.suspendCancellableCoroutine

class SeriesCountLoadCoroutine(private val activity: ShowDetailActivity) {
    suspend fun load() {
        val count = suspendCancellableCoroutine<Long> { continuation ->
            PurpleSDK.getDb().series().searchAndSortCount { result -> SeriesSearchCountCallback(continuation)(result) }
        }
        val favCount = suspendCancellableCoroutine<Long> { continuation ->
            PurpleSDK.getDb().series().getFavoriteCount { result -> SeriesFavoriteCountCallback(continuation)(result) }
        }
        // Guest sessions skip the fetch and report zero.
        val watch = if (activity.session.isLoggedIn()) {
            ShowDetailActivity.fetchLiveFavoriteCount(activity, ShowDetailActivity.getStreamType(activity))
        } else {
            0L
        }
        ShowDetailActivity.updateCounts(activity, count, favCount, watch)
    }
}
