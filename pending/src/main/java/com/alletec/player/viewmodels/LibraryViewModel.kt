/*
 * Serves media library data to the UI through read-only LiveData, taking it from the PurpleSDK
 * database and from SDK detail requests. Each load method starts one callback-based request and
 * writes the result into a private MutableLiveData. Callers observe the public property first,
 * then call the load method; the data arrives through the observer, not as a return value. The
 * recent, browse and availability loads all choose among the same recently-added queries by stream
 * type and differ only in where the result goes. The detail, EPG and refresh-model loads each fill
 * their own LiveData.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.requests.PSDbRequest
import com.alletec.player.utils_base.BaseAppViewModel

class LibraryViewModel : BaseAppViewModel() {

    /**
     * Upper limit on items for each recently-added query here, including the availability check,
     * which only tests whether the result is empty.
     */
    private val pageSize = 50

    /**
     * Each private mutable holder is written only inside this class; its public LiveData twin is
     * what the UI observes.
     */
    private val mutableRecentItems = MutableLiveData<List<BaseModel>>()
    val recentItems: LiveData<List<BaseModel>> = mutableRecentItems

    private val mutableBrowseItems = MutableLiveData<List<BaseModel>>()
    val browseItems: LiveData<List<BaseModel>> = mutableBrowseItems

    private val mutableStreamWithItems = MutableLiveData<PSStreamType>()
    val streamWithItems: LiveData<PSStreamType> = mutableStreamWithItems

    /**
     * Using two streams instead of one Boolean tells the observer which stream type a result
     * belongs to; for example, a VOD query with no rows posts VOD here.
     */
    private val mutableStreamEmpty = MutableLiveData<PSStreamType>()
    val streamEmpty: LiveData<PSStreamType> = mutableStreamEmpty

    private val mutableMediaInfo = MutableLiveData<MediaInfoModel?>()
    val mediaInfo: LiveData<MediaInfoModel?> = mutableMediaInfo

    private val mutableEpgList = MutableLiveData<List<EPGModelDescription>>()
    val epgList: LiveData<List<EPGModelDescription>> = mutableEpgList

    /**
     * Unlike the other holders this one is public, so code outside the class can set it; nothing
     * in this class writes it.
     */
    val mutableRefreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = mutableRefreshing

    val mutableDataReady = MutableLiveData<Boolean>()
    val dataReady: LiveData<Boolean> = mutableDataReady

    private val mutableRefreshModels = MutableLiveData<List<RefreshDataModel>>()
    val refreshModels: LiveData<List<RefreshDataModel>> = mutableRefreshModels

    /**
     * Assigning value requires the main thread, so these callbacks must be delivered there. The
     * last callback to arrive wins, whichever request started first. Any stream type not listed
     * runs no query and leaves the previous value in place.
     */
    fun loadRecentItems(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE -> getDatabase().liveTv().getRecentlyAdded(pageSize, null) {
                mutableRecentItems.value = it
            }
            PSStreamType.VOD -> getDatabase().vod().getRecentlyAdded(pageSize, null) {
                mutableRecentItems.value = it
            }
            PSStreamType.SERIES -> getDatabase().series().getRecentlyAdded(pageSize, null) {
                mutableRecentItems.value = it
            }
            // CATCHUP queries the same liveTv() source as LIVE; the extra true argument is the
            // only difference.
            PSStreamType.CATCHUP -> getDatabase().liveTv().getRecentlyAdded(pageSize, null, true) {
                mutableRecentItems.value = it
            }
            else -> {
            }
        }
    }

    /**
     * Runs the same queries as loadRecentItems but posts to browseItems, so the two lists can be
     * observed separately.
     */
    fun loadBrowseItems(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE -> getDatabase().liveTv().getRecentlyAdded(pageSize, null) {
                mutableBrowseItems.value = it
            }
            PSStreamType.VOD -> getDatabase().vod().getRecentlyAdded(pageSize, null) {
                mutableBrowseItems.value = it
            }
            PSStreamType.SERIES -> getDatabase().series().getRecentlyAdded(pageSize, null) {
                mutableBrowseItems.value = it
            }
            PSStreamType.CATCHUP -> getDatabase().liveTv().getRecentlyAdded(pageSize, null, true) {
                mutableBrowseItems.value = it
            }
            else -> {
            }
        }
    }

    // Reports the stream type to one of two observers, depending on whether it has recently added items.
    fun loadStreamAvailability(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE -> getDatabase().liveTv().getRecentlyAdded(pageSize, null) {
                // isNullOrEmpty treats a null result like an empty list, so both cases go to
                // streamEmpty.
                if (!it.isNullOrEmpty()) {
                    mutableStreamWithItems.value = streamType
                } else {
                    mutableStreamEmpty.value = streamType
                }
            }
            PSStreamType.VOD -> getDatabase().vod().getRecentlyAdded(pageSize, null) {
                if (!it.isNullOrEmpty()) {
                    mutableStreamWithItems.value = streamType
                } else {
                    mutableStreamEmpty.value = streamType
                }
            }
            PSStreamType.SERIES -> getDatabase().series().getRecentlyAdded(pageSize, null) {
                if (!it.isNullOrEmpty()) {
                    mutableStreamWithItems.value = streamType
                } else {
                    mutableStreamEmpty.value = streamType
                }
            }
            PSStreamType.CATCHUP -> getDatabase().liveTv().getRecentlyAdded(pageSize, null, true) {
                if (!it.isNullOrEmpty()) {
                    mutableStreamWithItems.value = streamType
                } else {
                    mutableStreamEmpty.value = streamType
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only VOD goes to getVodDetails; every other type, LIVE and CATCHUP included, is requested as
     * series details. The error handler posts null, so observers see no item instead of keeping
     * the previous one.
     */
    fun loadDetails(streamType: PSStreamType, id: String) {
        if (streamType == PSStreamType.VOD) {
            PurpleSDK.getVodDetails(id)
                .onDescriptionResponse { mutableMediaInfo.value = it }
                .onError { mutableMediaInfo.value = null }
                .execute()
        } else {
            PurpleSDK.getSeriesDetails(id)
                .onDescriptionResponse { mutableMediaInfo.value = it }
                .onError { mutableMediaInfo.value = null }
                .execute()
        }
    }

    fun loadEpg(id: String) {
        // The callback result replaces the whole EPG list, even when the new id differs from the
        // one last loaded.
        getDatabase().epgDesc().getEPGById(id) {
            mutableEpgList.value = it
        }
    }

    /**
     * Reads through PurpleSDK.getDb(), the same instance getDatabase returns.
     */
    fun loadRefreshModels() {
        PurpleSDK.getDb().refreshData().getRefreshModelList { mutableRefreshModels.value = it }
    }

    /**
     * Returns PurpleSDK.getDb() on each call; the recent, browse, availability and EPG loads reach
     * the database through it.
     */
    fun getDatabase(): PSDbRequest = PurpleSDK.getDb()
}
