/*
 * Replaces a null temp with an empty list, so onDbOperation always receives a non-null list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun randomMoviesByCategoryIdDbOperation(onDbOperation: (operation: List<Vod>) -> Unit, temp: List<Vod>?) {
    onDbOperation(temp ?: emptyList())
}
