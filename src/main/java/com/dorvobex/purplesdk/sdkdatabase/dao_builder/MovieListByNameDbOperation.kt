/*
 * Passes the Vod list in temp to onDbOperation once, empty lists included.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun movieListByNameDbOperation(onDbOperation: (operation: List<Vod>) -> Unit, temp: List<Vod>) {
    onDbOperation(temp)
}
