/*
 * Hands the given Long count to the callback once, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun dispatchSearchAndSortByCategoryCount(
    onDbOperation: (Long) -> Unit,
    temp: Long,
) {
    onDbOperation(temp)
}
