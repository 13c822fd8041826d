/*
 * Hands the given LiveChannel list, unchanged, to the callback once, on the calling coroutine; the
 * receiver scope goes unused.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runLiveChannelCategoryDbOperation(
    onDbOperation: (List<LiveChannel>) -> Unit,
    temp: List<LiveChannel>
) {
    onDbOperation(
        temp
    )
}
