/*
 * Wraps a nullable list of PlanInfo with a message and status, each defaulting to null.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync

data class GetPlansListResponse(
    val  data : List<PlanInfo>? = null, val message : String? = null , val status : String? = null
)
