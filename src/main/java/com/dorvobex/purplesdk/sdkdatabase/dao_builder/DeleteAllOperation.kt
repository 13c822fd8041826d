/*
 * Runs the callback on the IO dispatcher without waiting for it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteAllOperation {
     operator fun invoke(
        onDbOperation: () -> Unit
    ) {
        // The launched job is not returned to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation()
        }
    }
}
