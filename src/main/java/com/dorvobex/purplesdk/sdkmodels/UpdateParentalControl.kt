/*
 * Carries a parental-control change for content, identified by type, id, URL or category, with
 * optional lock and hide flags.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdknums.PSContentType

/**
 * Only controlId is mutable, so it can be filled in after construction.
 */
data class UpdateParentalControl(
    val content_type: PSContentType,
    val content_id: String? = null,
    val content_url: String = "",
    val category_name: String? = null,
    val lock: Boolean? = null,
    val hide: Boolean? = null,
    var controlId: String? = null
)
