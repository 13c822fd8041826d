/*
 * Calls onDbOperation once with temp as given, so a null Vod reaches it unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal fun movieByNameAndYearDbOperation(onDbOperation: (operation: Vod?) -> Unit, temp: Vod?) {
    onDbOperation(temp)
}
