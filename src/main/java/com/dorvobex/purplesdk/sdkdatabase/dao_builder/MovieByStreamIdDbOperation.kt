/*
 * Invokes onDbOperation a single time with temp, keeping null when no Vod is given.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun movieByStreamIdDbOperation(onDbOperation: (operation: Vod?) -> Unit, temp: Vod?) {
    onDbOperation(temp)
}
