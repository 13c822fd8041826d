/*
 * Hands a nullable series list to the callback as is, so a null value reaches it unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal suspend fun searchAndSortByCategoryPageBlock(onDbOperation: (List<Series>?) -> Unit, temp: List<Series>?) {
    onDbOperation.invoke(temp)
}
