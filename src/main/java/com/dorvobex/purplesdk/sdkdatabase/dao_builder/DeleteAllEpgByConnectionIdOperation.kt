package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the callback of a database operation in a coroutine
 *
 * @param onDbOperation is a lambda function called once the database operation is done
 */
class DeleteAllEpgByConnectionIdOperation {
     operator fun invoke(
        onDbOperation: () -> Unit,
    ) {
        // Each call builds a fresh scope, and invoke returns before the callback starts on an IO
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation()
        }
    }
}
