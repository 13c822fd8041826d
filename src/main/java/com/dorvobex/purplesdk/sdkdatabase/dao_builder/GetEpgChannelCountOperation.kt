package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the callback of a database operation in a coroutine, passing it a Long that contains the EPG count
 *
 * @param onDbOperation is a lambda function that receives the count read from the database
 */
class GetEpgChannelCountOperation {
     operator fun invoke(
        onDbOperation: (Long) -> Unit,
        countNumber: Long
    ) {
        // countNumber is forwarded unchanged, zero included, and the callback runs asynchronously
        // on an IO thread, not the caller's.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation(countNumber)
        }
    }
}
