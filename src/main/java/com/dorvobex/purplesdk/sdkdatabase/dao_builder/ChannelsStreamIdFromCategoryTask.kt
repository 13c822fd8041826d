/*
 * Stores a callback and a String list; each invoke hands that list over.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class ChannelsStreamIdFromCategoryTask(
    private val onDbOperation: (List<String>) -> Unit,
    private val temp: List<String>
) {
    operator fun invoke() = onDbOperation(temp)
}
