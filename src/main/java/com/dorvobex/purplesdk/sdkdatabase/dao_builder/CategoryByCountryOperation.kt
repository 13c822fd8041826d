/*
 * Invokes the callback once with the given category list, unmodified.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Category

suspend fun categoryByCountryOperation(
    onDbOperation: (List<Category>) -> Unit,
    temp: List<Category>
) {
    onDbOperation(temp)
}
