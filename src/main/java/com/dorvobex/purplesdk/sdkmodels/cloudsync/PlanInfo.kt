/*
 * Holds one billing plan's pricing, currency, trial, setup-fee and metadata fields as a single
 * immutable value.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync

/**
 * Every property is nullable and defaults to null, so a PlanInfo can be built from any subset of
 * fields, and PlanInfo() gives an all-null instance. The generated copy keeps the fields you don't
 * name unchanged. The List<Any> fields accept elements of any type.
 */
data class PlanInfo(
    val billing_cycle: String?=null,
    val billing_cycle_num: String?=null,
    val billing_period: String?=null,
    val billing_period_num: String?=null,
    val checkout_page: String?=null,
    val createdAt: String?=null,
    val currency_code: String?=null,
    val currency_symbol: String?=null,
    val custom_payment_term: Int?=null,
    val failed_payment_gateway: String?=null,
    val failed_payment_gateway_array: List<Any>?=null,
    val funnel: List<Any>?=null,
    val id: String?=null,
    val is_metered: Boolean?=null,
    val meta_data: PlanMetaData?=null,
    val plan_active: String?=null,
    val plan_code: String?=null,
    val plan_description: String?=null,
    val plan_name: String?=null,
    val plan_type: String?=null,
    val price: Double?=null,
    val product_id: String?=null,
    val setup_fee: Int?=null,
    val setup_fee_type: String?=null,
    val trial_period: Int?=null,
    val trial_type: String?=null,
    val updatedAt: String?=null
)
