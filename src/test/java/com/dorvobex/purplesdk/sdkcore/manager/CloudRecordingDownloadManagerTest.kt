/*
 * Downloads one cloud recording from RecordingServer through the manager that PurpleSDK returns.
 * It then checks that the file at the model's path holds 65536 bytes. The wait for COMPLETED
 * starts before addTask, with UNDISPATCHED, so the collector is already subscribed to statusFlow
 * when the task begins.
 */
package com.dorvobex.purplesdk.sdkcore.manager

import android.os.Looper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import com.dorvobex.purplesdk.sdknums.PSDownloadStatus
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RecordingServer

class CloudRecordingDownloadManagerTest : SdkTestBase() {
    @Test
    fun downloadsARecordingIntoItsFolder() = RecordingServer().use { recording ->
        val file = File(RuntimeEnvironment.getApplication().filesDir, "Player/Morning News_rec1.mp4")
        // The folder under filesDir is created before addTask, so it already exists when the
        // download writes to the model's path.
        file.parentFile!!.mkdirs()
        val completed = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            CloudRecordingDownloadManager.statusFlow.first { it.downloadStatus == PSDownloadStatus.COMPLETED.toString() }
        }
        PurpleSDK.cloudRecordingDownloadManager().addTask(
            CloudRecordModel(uniqueId = "rec1", programName = "Morning News", downloadUrl = "${recording.url}files/rec1.mp4", path = file.path)
        )
        val end = System.currentTimeMillis() + 15_000
        // The main looper is idled in the loop so that work posted to the main thread can run. If
        // 15 s pass first, getCompleted throws IllegalStateException and the test fails.
        while (!completed.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("rec1", completed.getCompleted().uniqueId)
        assertEquals(65536L, file.length())
    }
}
