/*
 * Invokes the completion callback that follows a batch insert of shorts.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun notifyInsertedList(inserted: () -> (Unit)) {
    inserted()
}
