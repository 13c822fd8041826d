/*
 * Hands an already-read list of strings to the callback on the IO dispatcher, without waiting for
 * it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetAvailableEpgDatesOperation {
     operator fun invoke(
        onDbOperation: (List<String>) -> Unit,
        temp: List<String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The list is passed as given, an empty one included.
            onDbOperation(temp)
        }
    }
}
