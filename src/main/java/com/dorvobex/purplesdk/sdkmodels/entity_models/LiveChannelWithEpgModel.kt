/*
 * Pairs one live channel with its programme guide entries; the list starts empty but may be null.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

data class LiveChannelWithEpgModel(
    var liveChannel: LiveChannel = LiveChannel(),

    var epgModelDescription: List<EPGModelDescription>? = ArrayList()
) : BaseModel()
