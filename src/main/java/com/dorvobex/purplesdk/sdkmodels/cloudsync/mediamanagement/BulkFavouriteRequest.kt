/*
 * Wraps the favorite entries sent together in one bulk request; the list itself may be null.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

data class BulkFavouriteRequest(
    val favorites: List<BulkFavoriteModelRequest>?
)
