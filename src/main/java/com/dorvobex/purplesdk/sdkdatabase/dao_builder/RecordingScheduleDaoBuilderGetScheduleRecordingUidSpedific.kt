/*
 * Hands the given record id straight to the callback, synchronously, on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun notifyScheduleRecordingUid(onDbOperation: (Int) -> Unit, recordId: Int) {
    onDbOperation(recordId)
}
