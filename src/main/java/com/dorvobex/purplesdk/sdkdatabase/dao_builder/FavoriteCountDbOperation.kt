/*
 * Passes temp unchanged to onDbOperation, calling it once on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun favoriteCountDbOperation(onDbOperation: (operation: Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
