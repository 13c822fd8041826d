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
class GetEpgByIdOperation {
     operator fun invoke(
        onDbOperation: (List<EPGModelDescription>?) -> Unit,
        temp: List<EPGModelDescription>
    ) {
        // temp is non-null, so the callback never sees null here despite its nullable type, while
        // an empty list passes through.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation(temp)
        }
    }
}
