/*
 * Invokes the callback exactly once with no arguments and does nothing else.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun updateTmdbLogoBlock(onDbOperation: () -> Unit) {
        onDbOperation.invoke()
}
