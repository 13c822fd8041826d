/*
 * Hands one EPG description model straight to the caller's callback and returns that callback's
 * result.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

internal fun runEpgDescAvailabilityOperation(
    onDbOperation: (epgModel: EPGModelDescription) -> Unit,
    epgModel: EPGModelDescription,
) = onDbOperation(epgModel)
