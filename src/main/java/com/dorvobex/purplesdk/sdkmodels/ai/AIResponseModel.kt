/*
 * Wraps an AI response whose payload sits in data, which is null by default.
 */
package com.dorvobex.purplesdk.sdkmodels.ai

data class AIResponseModel(
    var data: AiDataResponseModel? = null

)
