/*
 * Each call launches GroupDownloadsAction for one task index on the shared downloader's own
 * coroutine scope and returns that Job, so callers can join or cancel it.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import downloader.GroupDownloadsAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartDownloadLauncher (
    private val taskIndex: Int,
    private val downloadList: (List<CloudRecordModel>) -> Unit
) : () -> Job {
    override fun invoke(): Job {
        val downloader = PurpleSDK.psdkDownlodaer
        return downloader.scope.launch {
            GroupDownloadsAction(downloader, taskIndex, downloadList).invoke()
        }
    }
}
