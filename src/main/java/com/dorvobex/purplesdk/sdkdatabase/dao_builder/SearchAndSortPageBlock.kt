/*
 * Forwards a nullable series list to the callback as is, so null reaches the receiver.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal suspend fun searchAndSortPageBlock(onDbOperation: (List<Series>?) -> Unit, temp: List<Series>?) {
    onDbOperation.invoke(temp)
}
