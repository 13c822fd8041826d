/*
 * Stores a nullable Series result and forwards it unchanged to the captured callback on each
 * invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal class GetSeriesBySeriesIdScopeOffCallback(
    private val onDbOperation: (series: Series?) -> Unit,
    private val series: Series?
) {
    operator fun invoke() {
        onDbOperation(series)
    }
}
