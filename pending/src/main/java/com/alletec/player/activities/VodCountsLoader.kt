/*
 * Collects the VOD search-and-sort count and then the VOD favorite count, waiting on each SDK
 * callback through a suspended coroutine. It adds a history count and passes all three to the
 * activity's updateCounts.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.suspendCancellableCoroutine

class VodCountsLoader(
    private val activity: ShowDetailActivity
) {
    suspend fun load() {
        val count = suspendCancellableCoroutine<Long> { continuation ->
            PurpleSDK.getDb().vod().searchAndSortCount { VodSearchCountCallback(continuation)(it) }
        }
        val favCount = suspendCancellableCoroutine<Long> { continuation ->
            PurpleSDK.getDb().vod().getFavoriteCount { VodFavoriteCountCallback(continuation)(it) }
        }
        // An inactive session gives a history count of 0 and skips the activity's count lookup.
        val historyCount = if (!activity.session.isActive()) {
            0L
        } else {
            activity.getMovieSeriesCount(activity.getStreamType()).toLong()
        }
        // This runs only after both earlier suspensions have resumed with their values.
        activity.updateCounts(searchCount = count, favouriteCount = favCount, historyCount = historyCount, isVod = true)
    }
}
