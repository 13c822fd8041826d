/*
 * Forwards the nullable Vod in temp to onDbOperation, null included, exactly once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun movieByNameAndIdDbOperation(onDbOperation: (operation: Vod?) -> Unit, temp: Vod?) {
    onDbOperation(temp)
}
