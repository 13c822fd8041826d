/*
 * Invokes the deleted callback immediately; the receiver builder is not used.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun ShortDataDaoBuilder.notifyShortDeleted(deleted: () -> Unit) = deleted()
