/*
 * Passes the supplied count straight to the callback, with no counting done here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun searchAndSortByFavoriteCount(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation.invoke(temp)
}
