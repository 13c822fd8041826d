/*
 * Passes tempData unchanged to onLoaded at once; the receiver builder is not used.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel

internal fun ShortDataDaoBuilder.deliverShortData(
    onLoaded: (List<ShortsDataModel>) -> Unit,
    tempData: List<ShortsDataModel>
) = onLoaded(tempData)
