/*
 * Passes the given category list straight to the callback, once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Category

suspend fun allCategoryOperation(onDbOperation: (List<Category>) -> Unit, temp: List<Category>){
    onDbOperation(temp)
}
