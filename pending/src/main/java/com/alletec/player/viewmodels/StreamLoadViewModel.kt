/*
 * Starts SDK fetches for M3U data or for live, movie or series streams. Whatever comes back, a
 * response value or an error object, is posted to an untyped LiveData, so observers must check its
 * type. All three stream kinds share one result holder, so a later load replaces an earlier one
 * for observers.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils_base.BaseAppViewModel

class StreamLoadViewModel : BaseAppViewModel() {

    /**
     * Carries either the fetch response or its error object.
     */
    private val _loadResult = MutableLiveData<Any?>()
    val loadResult: LiveData<Any?> get() = _loadResult

    private val _m3uResult = MutableLiveData<Any?>()
    val m3uResult: LiveData<Any?> get() = _m3uResult

    fun fetchM3UData() {
        PurpleSDK.fetchM3UData()
            .onResponse { st -> _m3uResult.postValue(st) }
            .onError { err -> _m3uResult.postValue(err) }
            .execute()
    }

    fun loadStreams(streamType: PSStreamType) {
        // Each branch wires the response and the error identically; only the SDK fetch call
        // differs.
        when (streamType) {
            PSStreamType.LIVE -> PurpleSDK.fetchLiveTv()
                .onResponse { st -> _loadResult.postValue(st) }
                .onError { err -> _loadResult.postValue(err) }
                .execute()

            PSStreamType.VOD -> PurpleSDK.fetchVod()
                .onResponse { st -> _loadResult.postValue(st) }
                .onError { err -> _loadResult.postValue(err) }
                .execute()

            PSStreamType.SERIES -> PurpleSDK.fetchSeries()
                .onResponse { st -> _loadResult.postValue(st) }
                .onError { err -> _loadResult.postValue(err) }
                .execute()

            else -> _loadResult.postValue(PSError()) // unknown enum value
        }
    }
}
