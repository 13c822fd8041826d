/*
 * Passes the Vod list unchanged to the callback once; the callback is not a suspend function, so
 * nothing here suspends.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runVodCategoryDbOperation(
    onDbOperation: (List<Vod>) -> Unit,
    temp: List<Vod>
) {
    onDbOperation(
        temp
    )
}
