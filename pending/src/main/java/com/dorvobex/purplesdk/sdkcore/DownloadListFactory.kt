/*
 * Supplies a FetchProvider on each call, built from the SDK's shared downloader and the callback
 * that receives the list of cloud records.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import downloader.FetchProvider

class DownloadListFactory (
    private val downloadList: (List<CloudRecordModel>) -> Unit
) : () -> FetchProvider {
    override fun invoke(): FetchProvider {
        return FetchProvider(
            PurpleSDK.psdkDownlodaer,
            downloadList
        )
    }
}
