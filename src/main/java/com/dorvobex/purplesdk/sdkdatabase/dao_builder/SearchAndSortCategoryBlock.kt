/*
 * Forwards a non-null series list to the callback, and searchAndSortCategory calls it with an
 * empty list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

suspend fun searchAndSortCategoryBlock(onDbOperation: (List<Series>) -> Unit, temp: List<Series>) {
    onDbOperation.invoke(temp)
}
