/*
 * Passes the given boolean flag to the callback once, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun hiddenCategoryOperation(onDbOperation: (Boolean) -> Unit, temp: Boolean) {
    onDbOperation(temp)
}
