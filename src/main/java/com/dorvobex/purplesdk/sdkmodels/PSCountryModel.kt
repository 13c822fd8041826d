/*
 * Country entry with name, code, image, aliases and category ids; only country_index is mutable.
 */
package com.dorvobex.purplesdk.sdkmodels

data class PSCountryModel(
    var country_index: Int = 0,
    val country_name: String? = null,
    val country_code: String? = null,
    val category_image: String? = null,
    val alias: List<String>? = null,
    val category_id: List<String>? = null,
)
