/*
 * Awaits all and favorite live TV counts from the SDK in turn, adds a recent count only for an
 * active session, and updates counts with the recordings entry on.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun ShowChannelDetailActivity.observerStep4() {
    // Cancelling the caller ends this wait.
    val allCount = suspendCancellableCoroutine<Long> { cont ->
        PurpleSDK.getDb().liveTv().searchAndSortCount { Step4CountCallback(cont).invoke(it) }
    }
    val favoriteCount = suspendCancellableCoroutine<Long> { cont ->
        PurpleSDK.getDb().liveTv()
            .searchAndSortByFavoriteCount { Step4FavoriteCallback(cont).invoke(it) }
    }
    val recentCount = if (session.isActive()) loadSecondaryCount() else 0L
    updateCounts(allCount, favoriteCount, recentCount, hasRecordingsEntry = true)
}
