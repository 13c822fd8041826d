/*
 * Loads one series' details through PurpleSDK and publishes them to observers as a nullable
 * MediaInfoModel.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.alletec.player.utils_base.BaseAppViewModel

class SeriesDetailsViewModel : BaseAppViewModel() {

    private val seriesDetailsData = MutableLiveData<MediaInfoModel?>()
    val seriesDetails: LiveData<MediaInfoModel?> = seriesDetailsData

    /**
     * A description response posts its model, and any error posts null, so observers read null as
     * no details for this id.
     */
    fun loadSeriesDetails(id: String) {
        PurpleSDK.getSeriesDetails(id)
            .onDescriptionResponse { data ->
                seriesDetailsData.value = data
            }
            .onError { _ ->
                seriesDetailsData.value = null
            }
            .execute()
    }
}
