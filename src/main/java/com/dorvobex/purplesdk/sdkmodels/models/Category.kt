/*
 * Describes one category of streams for a connection, with its index, name, country data and lock,
 * archive and hidden flags, as a mutable data model built on BaseModel.
 */
package com.dorvobex.purplesdk.sdkmodels.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and
 * streamType starts as PSStreamType.DEFAULT. Generated equals and hashCode compare all properties,
 * including uid, so two categories that differ only in uid are unequal.
 */
data class Category(
        var uid: Long = 0,
        var connectionId: Long = 0,
        var categoryIndex: Int = 0,
        var categoryId: String? = null,
        var countryIndex: Int = 0,
        var categoryName: String? = null,
        var streamType: PSStreamType = PSStreamType.DEFAULT,
        var countryName: String? = null,
        var countryCode: String? = null,
        var categoryImage: String? = null,
        var countryNameByCatId: String? = null,
        var countryCodeByCatId: String? = null,
        var isCatchupCategory: Boolean = false,
        var lock: Boolean = false,
        var archive: Boolean = false,
        var hidden: Boolean = false
) : BaseModel()
