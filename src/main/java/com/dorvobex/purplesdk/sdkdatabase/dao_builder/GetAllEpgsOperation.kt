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
class GetAllEpgsOperation {
     operator fun invoke(
        onDbOperation: (List<EPGModelDescription>) -> Unit,
        temp: List<EPGModelDescription>
    ) {
        // temp is passed through as given, an empty list included, and the callback runs only
        // after invoke has returned.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation(temp)
        }
    }
}
