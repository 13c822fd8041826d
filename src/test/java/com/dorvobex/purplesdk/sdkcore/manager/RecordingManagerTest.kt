/*
 * Tests the recording manager after PurpleSDK has been initialised again. This time the eighth
 * argument is true and RecordingServer's url is the ninth. JUnit runs the @Before of SdkTestBase
 * first, so this second initialize comes after the base setup.
 */
package com.dorvobex.purplesdk.sdkcore.manager

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSDKDownloadConfiguration
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq
import com.dorvobex.purplesdk.sdkmodels.recording.GetRecordingResponse
import com.dorvobex.purplesdk.sdknums.PSRecordingStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import standin.RecordingServer

class RecordingManagerTest : SdkTestBase() {
    /**
     * verify hands back the response on success and the error object on failure through one value,
     * so callers tell them apart with a cast.
     */
    private fun verify(receipt: String) = await<Any?> { done ->
        PurpleSDK.recordingManager.verifyRecordingReceipt(VerifyReceiptReq(receipt))
            .onSuccessResponse { _, response -> done(response) }.onErrorResponse { done(it) }.execute()
    }

    /**
     * As a field, the server is created anew with each test instance, since JUnit makes one
     * instance per test method, and it is closed in stopRecording.
     */
    private val recording = RecordingServer()

    @Before
    fun recordingOn() = PurpleSDK.initialize(
        RuntimeEnvironment.getApplication(), false, "en", false, true, "$url/user", "$url/media", true,
        recording.url, false, "Player", PSDKDownloadConfiguration(1, false, 1)
    )

    @After
    fun stopRecording() = recording.close()

    @Test
    fun onlyAListedPurchaseOpensCloudRecording() {
        // A token the server does not list must fail with a PSCloudError carrying this exact
        // message. A plain success would make the cast throw.
        val refused = verify("""{"purchaseToken":"made-up","productId":"recording_month"}""")
        assertEquals("Receipt could not be verified", (refused as PSCloudError).errorMsg)
        assertTrue((verify("""{"purchaseToken":"token-recording-month-1","productId":"recording_month"}""") as String).contains("active"))
    }

    @Test
    fun listsTheRequestedPageOfRecordings() {
        // The response is cast to GetRecordingResponse, so an error answer fails here with
        // ClassCastException. The page must list exactly one recording, rec1.
        val page = await<Any?> { done ->
            PurpleSDK.recordingManager.fetchScheduledRecording(10, 1, PSRecordingStatus.COMPLETED)
                .onSuccessResponse { _, response -> done(response) }.onErrorResponse { done(it) }.execute()
        } as GetRecordingResponse
        assertEquals(listOf("rec1"), page.recordings?.map { it._id })
    }
}
