/*
 * Passes the given count to the callback unchanged, without suspending or switching threads.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun searchAndSortByCategoryCountBlock(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
