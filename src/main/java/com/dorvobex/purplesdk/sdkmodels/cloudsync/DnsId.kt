/*
 * Pairs an id and user_id with a dns_url; any omitted property stays null.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync

data class DnsId(
    val id: Int? = null,
    val user_id: String? = null,
    val dns_url: String? = null
)
