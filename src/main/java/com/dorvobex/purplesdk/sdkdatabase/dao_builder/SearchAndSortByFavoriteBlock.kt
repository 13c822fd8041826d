/*
 * Forwards a nullable series list to the callback unchanged, null included, with no filtering or
 * sorting here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal suspend fun searchAndSortByFavoriteBlock(onDbOperation: (List<Series>?) -> Unit, temp: List<Series>?) {
    onDbOperation.invoke(temp)
}
