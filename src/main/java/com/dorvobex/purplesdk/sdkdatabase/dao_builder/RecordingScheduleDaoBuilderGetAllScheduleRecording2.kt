/*
 * Forwards the supplied list to the callback once, as given, in the same order; empty lists are
 * passed through too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel

fun runGetAllScheduleRecording2(
	onDbOperation: (List<RecordingScheduleModel>) -> Unit,
	longId: List<RecordingScheduleModel>
) {
	onDbOperation(longId)
}
