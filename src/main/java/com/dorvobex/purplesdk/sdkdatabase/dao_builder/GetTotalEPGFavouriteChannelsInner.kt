/*
 * The returned suspending block does nothing but pass temp straight to onDbOperation.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun getTotalEPGFavouriteChannels(temp: Long, onDbOperation: ((Long) -> Unit)): suspend CoroutineScope.() -> Unit =
    {
        onDbOperation(temp)
    }
