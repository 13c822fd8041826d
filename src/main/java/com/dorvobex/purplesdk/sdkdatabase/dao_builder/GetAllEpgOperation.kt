package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the callback of a database operation in a coroutine, passing it a List of EPGModelDescription
 *
 * @param onDbOperation is a lambda function that receives the data read from the database
 */
class GetAllEpgOperation {
     operator fun invoke(
        onDbOperation: (List<EPGModelDescription>) -> Unit,
        temp: List<EPGModelDescription>
    ) {
        // temp reaches the callback unchanged, on an IO thread, so callers must not assume it runs
        // on their own thread.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation(temp)
        }
    }
}
