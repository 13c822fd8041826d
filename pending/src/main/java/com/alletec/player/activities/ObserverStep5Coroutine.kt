/*
 * Awaits all and favorite live TV counts from the SDK in turn, then a recent count that is 0
 * unless the session is active, and updates counts with the AI entry flagged.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun ShowChannelDetailActivity.observerStep5() {
    val allCount = suspendCancellableCoroutine<Long> { cont ->
        PurpleSDK.getDb().liveTv().searchAndSortCount { Step5CountCallback(cont).invoke(it) }
    }
    val favoriteCount = suspendCancellableCoroutine<Long> { cont ->
        PurpleSDK.getDb().liveTv()
            .searchAndSortByFavoriteCount { Step5FavoriteCallback(cont).invoke(it) }
    }
    val recentCount = if (session.isActive()) loadSecondaryCount() else 0L
    updateCounts(allCount, favoriteCount, recentCount, hasAiEntry = true)
}
