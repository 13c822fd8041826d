/*
 * Hands the given Boolean to the callback once, without changing it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun dispatchIsFavourite(
    onDbOperation: (Boolean) -> Unit,
    temp: Boolean,
) {
    onDbOperation(temp)
}
