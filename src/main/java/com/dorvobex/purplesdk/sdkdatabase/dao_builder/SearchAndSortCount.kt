/*
 * Passes the given count straight to the callback; nothing is counted here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

 suspend fun searchAndSortCount(onDbOperation: (Long) -> Unit, temp: Long) {
     onDbOperation(temp)
}
