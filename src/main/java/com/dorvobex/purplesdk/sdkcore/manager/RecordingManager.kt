/*
 * Builds scheduled-recording requests without sending them: every method first calls
 * PurpleSDK.ensureInitialization and then returns a new PSRecordingRequest object for cancelling,
 * creating, deleting, fetching or verifying a receipt, leaving execution to the caller.
 */
package com.dorvobex.purplesdk.sdkcore.manager

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq
import com.dorvobex.purplesdk.sdknums.PSRecordingStatus
import com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests.PSRecordingRequest

object RecordingManager {

    /**
     * Cancelling is keyed by recording id, while deleting below is keyed by program id.
     */
    fun cancelScheduleRecording(recordingId: String) : PSRecordingRequest.CancelScheduleRecording{
        PurpleSDK.ensureInitialization()
        return PSRecordingRequest.CancelScheduleRecording(recordingId)
    }

    fun createScheduleRecording() : PSRecordingRequest.CreateScheduleRecording{
        PurpleSDK.ensureInitialization()
        return PSRecordingRequest.CreateScheduleRecording()
    }

    fun deleteScheduledRecording(programId: String) : PSRecordingRequest.DeleteScheduledRecording{
        PurpleSDK.ensureInitialization()
        return PSRecordingRequest.DeleteScheduledRecording(programId)
    }

    /**
     * The request takes the page first, then the page size; no range check happens here.
     */
    fun fetchScheduledRecording(perPage: Int, pageNumber: Int, psRecordingStatus: PSRecordingStatus) : PSRecordingRequest.FetchScheduledRecording{
        PurpleSDK.ensureInitialization()
        // For example, fetchScheduledRecording(20, 3, status) builds FetchScheduledRecording(3,
        // 20, status).
        return PSRecordingRequest.FetchScheduledRecording(pageNumber, perPage, psRecordingStatus)
    }

    fun verifyRecordingReceipt(verifyReceiptReq: VerifyReceiptReq): PSRecordingRequest.VerifyRecordingReceipt {
        PurpleSDK.ensureInitialization()
        return PSRecordingRequest.VerifyRecordingReceipt(verifyReceiptReq)
    }
}
