/*
 * Hands the given short records, possibly null, unchanged to the caller's list callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel

internal fun notifyFavouriteData(
    list: (List<ShortsDataModel>?) -> (Unit), tempData: List<ShortsDataModel>?
) {
    list(tempData)
}
