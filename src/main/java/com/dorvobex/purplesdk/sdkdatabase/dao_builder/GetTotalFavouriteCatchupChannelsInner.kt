/*
 * Wraps temp in a suspending block that calls the callback with it once executed.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun getTotalFavouriteCatchupChannels(temp: Long, onDbOperation: ((Long) -> Unit)): suspend CoroutineScope.() -> Unit =
    {
        onDbOperation(temp)
    }
