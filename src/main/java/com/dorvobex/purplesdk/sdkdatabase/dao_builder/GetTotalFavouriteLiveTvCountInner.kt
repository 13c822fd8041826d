/*
 * Returns a CoroutineScope block whose sole action is invoking the callback with temp.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun getTotalFavouriteLiveTvCount(temp: Long, onDbOperation: ((Long) -> Unit)): suspend CoroutineScope.() -> Unit =
    {
        onDbOperation(temp)
    }
