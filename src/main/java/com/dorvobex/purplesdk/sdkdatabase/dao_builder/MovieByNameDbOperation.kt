/*
 * Hands temp straight to onDbOperation once; a null Vod is passed through, not filtered.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun movieByNameDbOperation(onDbOperation: (operation: Vod?) -> Unit, temp: Vod?) {
    onDbOperation(temp)
}
