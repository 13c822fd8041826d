/*
 * Delivers the given category list to the callback in one call, unaltered.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Category

suspend fun categoryGroupByStreamTypeOperation(
    onDbOperation: (List<Category>) -> Unit,
    temp: List<Category>
) {
    onDbOperation(temp)
}
