/*
 * Holds a fixed Boolean and passes it to the callback each time it is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

class FavouriteTask(
    private val onDbOperation: (Boolean) -> Unit,
    private val temp: Boolean
) {
    operator fun invoke() {
        onDbOperation(
            temp
        )
    }
}
