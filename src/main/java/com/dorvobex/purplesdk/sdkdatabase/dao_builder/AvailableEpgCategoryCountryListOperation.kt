/*
 * Forwards the given category model list to the callback once, without filtering it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel

suspend fun availableEpgCategoryCountryListOperation(
    onDbOperation: (List<CategoryModel>) -> Unit,
    temp: List<CategoryModel>
) {
    onDbOperation(temp)
}
