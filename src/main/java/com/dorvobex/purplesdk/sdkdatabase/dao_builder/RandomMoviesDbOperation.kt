/*
 * Calls onDbOperation once with temp, or an empty list when temp is null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun randomMoviesDbOperation(onDbOperation: (operation: List<Vod>) -> Unit, temp: List<Vod>?) {
    onDbOperation(temp ?: emptyList())
}
