package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the callback of a database operation in a coroutine, passing it an EPGModelDescription object
 *
 * @param onDbOperation is a lambda function that receives the data read from the database
 */
class GetLastInsertedModelOperation {
     operator fun invoke(
        onDbOperation: (EPGModelDescription?) -> Unit,
        description: EPGModelDescription
    ) {

        // description is non-null, so the nullable callback parameter never receives null from
        // here, and delivery happens on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            onDbOperation(description)
        }
    }
}
