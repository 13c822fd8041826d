/*
 * Carries a plan's metadata as nullable fields that all default to null, so a partially filled
 * instance can be built.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync

data class PlanMetaData (
    val credit_amount: String? =null,
    val is_app: Int? =null,
    val is_credit: Int? =null,
    val is_credit_unlimited: Int? =null,
    val is_free: Int? =null,
    val is_trial: Int? =null,
    val is_reseller_credit: Double? =null,
    val reseller_credit: String? =null,
    val is_sub_reseller_credit: Double? =null,
    val sub_reseller_credit: String? =null
)
