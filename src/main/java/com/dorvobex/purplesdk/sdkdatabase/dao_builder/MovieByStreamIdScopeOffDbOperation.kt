/*
 * Forwards temp to onDbOperation once, unchanged, so the callback must handle a null Vod.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun movieByStreamIdScopeOffDbOperation(onDbOperation: (operation: Vod?) -> Unit, temp: Vod?) {
    onDbOperation(temp)
}
