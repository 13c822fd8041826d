/*
 * Holds the values of one recording request; paging starts at page 0 with limit 10, and status and
 * programId start as empty strings.
 */
package app.cloud

import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq

data class RecordingConfiguration(
    var recordingScheduleReq: RecordingScheduleReq? = null,
    var verifyReceiptReq: VerifyReceiptReq? = null,
    var page: Int? = 0,
    var limit: Int? = 10,
    var status: String? = "",
    val programId: String? = "",
    var recordingId: String? = null,
)
