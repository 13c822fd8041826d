/*
 * Calls the callback once with the supplied Long, synchronously, adding no other work.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal inline fun searchAndSortByCategoryCountBlock(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
