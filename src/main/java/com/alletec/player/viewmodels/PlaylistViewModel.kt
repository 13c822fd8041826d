/*
 * Drives playlist management: reading stored connections, loading local and cloud playlists,
 * switching the active playlist, logging in by device code or MAC key, refreshing data and
 * deleting playlists. Each method starts one PurpleSDK request and sends its callback result into
 * a private MutableLiveData, exposed read-only through a getter. Several holders are typed Any
 * because the success and error callbacks write to the same one, so observers have to check the
 * runtime type of each value. The class keeps no state beyond these holders.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.utils.DebugLogger
import com.alletec.player.utils_base.BaseAppViewModel

class PlaylistViewModel : BaseAppViewModel() {

    /**
     * Receives only the size of the refreshed model list, not the list itself.
     */
    private val mutableListSize = MutableLiveData<Int>()
    val listSize: LiveData<Int> get() = mutableListSize

    private val mutableSwitchResult = MutableLiveData<Any>()
    val switchResult: LiveData<Any> get() = mutableSwitchResult

    private val mutableConnections = MutableLiveData<List<ConnectionInfoModel>>()
    val connections: LiveData<List<ConnectionInfoModel>> get() = mutableConnections

    private val mutableAllConnections = MutableLiveData<List<ConnectionInfoModel>>()
    val allConnections: LiveData<List<ConnectionInfoModel>> get() = mutableAllConnections

    private val mutableDeviceCodeResult = MutableLiveData<Any>()
    val deviceCodeResult: LiveData<Any> get() = mutableDeviceCodeResult

    private val mutableMacKeyResult = MutableLiveData<Any>()
    val macKeyResult: LiveData<Any> get() = mutableMacKeyResult

    private val mutableLocalAndCloudPlaylists = MutableLiveData<Any>()
    val localAndCloudPlaylists: LiveData<Any> get() = mutableLocalAndCloudPlaylists

    private val mutableDbConnections = MutableLiveData<List<ConnectionInfoModel>>()
    val dbConnections: LiveData<List<ConnectionInfoModel>> get() = mutableDbConnections

    private val mutableLocalDeleteResult = MutableLiveData<Any>()
    val localDeleteResult: LiveData<Any> get() = mutableLocalDeleteResult

    private val mutableCloudDeleteResult = MutableLiveData<Any>()
    val cloudDeleteResult: LiveData<Any> get() = mutableCloudDeleteResult

    /**
     * Reads every stored connection from the SDK database and posts the list unchanged to
     * dbConnections.
     */
    fun loadConnections(source: Int) {
        PurpleSDK.getDb().connection().getAllConnections {
            DebugLogger.logTagged(TAG, "list of connections=post response")
            mutableDbConnections.value = it
        }
    }

    fun loadLocalAndCloudPlaylists() {
        // If the response is not a List, nothing is posted and observers keep their previous
        // value; for example, a list of [model A, another object, model B] is posted as [A, B].
        PurpleSDK.getAllLocalAndCloudPlayList().onSuccessResponse { source, response ->
            // Keep only the connection models from the returned list
            if (response is List<*>) {
                val list = ArrayList<ConnectionInfoModel>()
                for (item in response) {
                    if (item is ConnectionInfoModel) list.add(item)
                }
                mutableLocalAndCloudPlaylists.value = list
            }
        }.onErrorResponse {
            // The error object lands in the same holder as the filtered list, so an observer may
            // receive a list or an error.
            mutableLocalAndCloudPlaylists.value = it
        }.execute()
    }

    fun switchPlaylist(id: Long) {
        PurpleSDK.switchPlaylist(id).onResponse {
            mutableSwitchResult.value = it
        }.onError {
            mutableSwitchResult.value = it
        }.execute()
    }

    fun verifyDeviceCode(deviceCode: String, appName: String) {
        DebugLogger.logTagged(
            TAG,
            "verifyDeviceCode - API request url = ${appConfig.getAppConfig().urls.verifyDevice}"
        )

        // setAppName is chained before execute(), and both the response and the error are logged
        // and then posted to deviceCodeResult.
        PurpleSDK.activateDeviceLogin(deviceCode).setAppName(appName)
            .onResponse {
                DebugLogger.logTagged(TAG, "verifyDeviceCode - API request onResponse=$it")
                mutableDeviceCodeResult.value = it
            }.onError {
                DebugLogger.logTagged(TAG, "verifyDeviceCode - API request onError=$it")
                mutableDeviceCodeResult.value = it
            }.execute()
    }

    fun loginWithMacKey(macKey: String, appName: String) {
        // Same pattern as verifyDeviceCode without the logging: either outcome is posted to
        // macKeyResult.
        PurpleSDK.macKeyLogin(macKey).setAppName(appName).onResponse {
            mutableMacKeyResult.value = it
        }.onError {
            mutableMacKeyResult.value = it
        }.execute()
    }

    fun refreshConnections() {
        // Only the count of refreshed entries is published.
        PurpleSDK.getDb().refreshData().getRefreshModelList {
            mutableListSize.value = it.size
        }
    }

    /**
     * For a single call, success and failure go to the same holder, chosen by isLocal, so whoever
     * observes that holder sees either outcome.
     */
    fun deletePlaylist(playlistName: String?, connectionId: Long, isLocal: Boolean) {
        PurpleSDK.deletePlayList(playlistName, connectionId).onSuccessResponse { source, response ->
            if (isLocal) {
                mutableCloudDeleteResult.value = response
            } else {
                mutableLocalDeleteResult.value = response
            }
        }.onErrorResponse { error ->
            if (isLocal) {
                mutableCloudDeleteResult.value = error
            } else {
                mutableLocalDeleteResult.value = error
            }
        }.execute()
    }
}
