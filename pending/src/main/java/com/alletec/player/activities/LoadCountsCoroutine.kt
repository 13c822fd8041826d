/*
 * Fetches the total and favourite channel counts from the SDK database one after the other,
 * suspending on each callback, and then passes both to showCounts.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun EpgActivity.loadCounts() {
    val totalChannels = suspendCancellableCoroutine<Long> { continuation ->
        PurpleSDK.getDb().liveTv().searchAndSortCount { count ->
            CountResumeCallback(continuation)(count)
        }
    }

    // The favourite count is requested only after the total has resumed. A cancellation during
    // either wait throws here, so showCounts never runs.
    val favoriteChannels = suspendCancellableCoroutine<Long> { continuation ->
        PurpleSDK.getDb().liveTv().searchAndSortByFavoriteCount { count ->
            FavoriteCountResumeCallback(continuation)(count)
        }
    }

    showCounts(
        total = totalChannels,
        favorites = favoriteChannels,
    )
}
