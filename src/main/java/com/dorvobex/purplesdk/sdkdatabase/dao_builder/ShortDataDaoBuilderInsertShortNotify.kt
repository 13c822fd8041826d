/*
 * Invokes the completion callback that follows a single short insert.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun notifyInserted(inserted: () -> (Unit)) {
    inserted()
}
