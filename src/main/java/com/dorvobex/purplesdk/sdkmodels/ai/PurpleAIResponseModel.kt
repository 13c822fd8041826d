/*
 * Carries an AI reply as one nullable content string that has no default, so callers must pass it.
 */
package com.dorvobex.purplesdk.sdkmodels.ai

data class PurpleAIResponseModel(
    var content: String?,
)
