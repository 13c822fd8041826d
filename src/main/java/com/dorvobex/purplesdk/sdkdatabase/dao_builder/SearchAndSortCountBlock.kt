/*
 * Hands the given count to the callback unchanged, and no query or arithmetic happens here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun searchAndSortCountBlock(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
