/*
 * Hands the given category model list unchanged to the callback once, then returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel

suspend fun allCategoriesWithEpgChannelOperation(
    onDbOperation: (List<CategoryModel>) -> Unit,
    temp: List<CategoryModel>
) {
    onDbOperation(temp)
}
