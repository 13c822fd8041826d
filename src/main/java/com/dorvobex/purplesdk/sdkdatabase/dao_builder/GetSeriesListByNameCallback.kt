/*
 * Pairs a Series list with its callback so invoking the object delivers the list later.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal class GetSeriesListByNameCallback(
    private val onDbOperation: (seriesList: List<Series>) -> Unit,
    private val list: List<Series>
) {
    operator fun invoke() {
        onDbOperation(list)
    }
}
