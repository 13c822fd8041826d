package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Invokes the supplied callback once in the calling coroutine; anything it throws reaches the
 * caller.
 */
internal suspend fun runUpdateScheduleRecordingStatus(onDbOperation: () -> Unit) {
    onDbOperation()
}
