/*
 * Fetches all and favorite live TV counts from the SDK in sequence, adds a recent count only for
 * an active session, then passes all three to updateCounts.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun ShowChannelDetailActivity.observerStep3() {
    val allCount = suspendCancellableCoroutine<Long> { cont ->
        PurpleSDK.getDb().liveTv().searchAndSortCount { Step3CountCallback(cont).invoke(it) }
    }
    val favoriteCount = suspendCancellableCoroutine<Long> { cont ->
        PurpleSDK.getDb().liveTv()
            .searchAndSortByFavoriteCount { Step3FavoriteCallback(cont).invoke(it) }
    }
    // Inactive sessions report 0 without querying.
    val recentCount = if (session.isActive()) loadSecondaryCount() else 0L
    updateCounts(allCount, favoriteCount, recentCount)
}
