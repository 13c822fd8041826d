/*
 * Groups favourite entries with a list of IDs and the isAddInVav flag.
 */
package com.dorvobex.purplesdk.sdkmodels

/**
 * Only isAddInVav must be passed; both lists default to empty.
 */
data class UpdateFavInfoModel(
    val favorites: List<UpdateFavInDetail> = listOf(),
    val isAddInVav:Boolean,
    val deleteFavouriteIds:List<String> = listOf()
)
