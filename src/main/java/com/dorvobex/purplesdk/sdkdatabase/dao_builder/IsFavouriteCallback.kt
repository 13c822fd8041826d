/*
 * Holds a Boolean result and passes it to the stored callback each time invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class IsFavouriteCallback(
    private val onDbOperation: (isFavourite: Boolean) -> Unit,
    private val isFavourite: Boolean
) {
    operator fun invoke() {
        onDbOperation(isFavourite)
    }
}
