/*
 * Returns a coroutine block; running it calls the callback with temp unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun getTotalEPGChannels(temp: Long, onDbOperation: ((Long) -> Unit)): suspend CoroutineScope.() -> Unit =
    {
        onDbOperation(temp)
    }
