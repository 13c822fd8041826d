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
class GetEpgByIdUsingTimeOperation {
     operator fun invoke(
        onDbOperation: (List<EPGModelDescription>?) -> Unit,
        temp: List<EPGModelDescription>
    ) {
        // Although the callback accepts null, it always gets the non-null temp list, delivered on
        // an IO thread after invoke returns.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation(temp)
        }
    }
}
