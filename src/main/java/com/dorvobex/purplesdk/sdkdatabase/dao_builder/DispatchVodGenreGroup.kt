/*
 * Passes the given Vod list to the callback once, with no filtering.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal suspend fun dispatchVodGenreGroup(
    onDbOperation: (List<Vod?>) -> Unit,
    temp: List<Vod?>,
) {
    onDbOperation(temp)
}
