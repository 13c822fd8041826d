/*
 * Connects cloud-account screens to the SDK and its local database: category lists, the VPN list,
 * logout, parental-control toggling, password change and account deletion. Each method starts an
 * SDK call or a database query and posts the result or error to that feature's LiveData. Many
 * holders are typed Any?, so observers tell success from error by type. The first four backing
 * holders are public and mutable, so code outside this class can also post to them.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils_base.BaseAppViewModel

class CloudAccountViewModel : BaseAppViewModel() {

    /**
     * Shared by live, movie and series categories, so it holds whichever list was loaded last.
     */
    val _modelList = MutableLiveData<List<BaseModel>>()
    val modelList: LiveData<List<BaseModel>> get() = _modelList

    val _count = MutableLiveData<Int>()
    val count: LiveData<Int> get() = _count

    val _vpnReady = MutableLiveData<Boolean>()
    val vpnReady: LiveData<Boolean> get() = _vpnReady

    val _loggedOut = MutableLiveData<Boolean>()
    val loggedOut: LiveData<Boolean> get() = _loggedOut

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> get() = _message

    private val _result = MutableLiveData<Any?>()
    val result: LiveData<Any?> get() = _result

    private val _logoutDone = MutableLiveData<Boolean>()
    val logoutDone: LiveData<Boolean> get() = _logoutDone

    private val _clearResult = MutableLiveData<Any?>()
    val clearResult: LiveData<Any?> get() = _clearResult

    private val _passwordResult = MutableLiveData<Any?>()
    val passwordResult: LiveData<Any?> get() = _passwordResult

    // ---------------- Data loads ----------------

    fun loadCategories(
        streamType: PSStreamType,
    ) {
        // Any other stream type posts nothing, leaving the previous list in place.
        when (streamType) {
            PSStreamType.LIVE -> {
                PurpleSDK.getDb().category()
                    .searchSortLiveChannelCategory { categories ->
                        _modelList.postValue(categories)
                    }
            }
            PSStreamType.VOD -> {
                PurpleSDK.getDb().category()
                    .searchAndSortVodCategory { categories ->
                        _modelList.postValue(categories)
                    }
            }
            PSStreamType.SERIES -> {
                PurpleSDK.getDb().category()
                    .searchAndSortSeriesCategory { categories ->
                        _modelList.postValue(categories)
                    }
            }
            else -> Unit // no-op
        }
    }

    // ---------------- VPN ----------------

    fun fetchVpnList(url: String) {
        PurpleSDK.getVpnList(url)
            .onResponse { data -> _result.postValue(data) }
            .onError { err -> _result.postValue(err) }
            .execute()
    }

    // ---------------- Logout / Cloud ----------------

    fun logoutCloudUser2(isLogoutAll: Boolean) {
        // logoutDone turns true only when the database callback runs, not when this call returns.
        PurpleSDK.getDb().logoutCloudUser(isLogoutAll) {
            _logoutDone.postValue(true)
        }
    }

    fun updateParentalControl(baseModel: com.dorvobex.purplesdk.sdkmodels.BaseModel) {
        // Builds a request that flips the category lock: each case sends the inverse of the
        // model's lock flag, so a locked category is sent as unlocked and the reverse. A null
        // categoryId becomes an empty string, and the third argument is always empty.
        val controlModel = when (baseModel) {
            is Vod -> {
                UpdateParentalControl(
                    PSContentType.MOVIE,
                    baseModel.categoryId ?: "",
                    "",
                    baseModel.categoryName,
                    !baseModel.lock
                )
            }

            is Series -> {
                UpdateParentalControl(
                    PSContentType.SERIES,
                    baseModel.categoryId ?: "",
                    "",
                    baseModel.categoryName,
                    !baseModel.lock
                )
            }

            is LiveChannel -> {
                UpdateParentalControl(
                    PSContentType.LIVE_TV,
                    baseModel.categoryId ?: "",
                    "",
                    baseModel.categoryName,
                    !baseModel.lock
                )
            }

            else -> {
                // Throws on the caller's thread before any request is sent.
                throw IllegalArgumentException("Unsupported baseModel type: ${baseModel::class}")
            }
        }

        // No response or error handler is attached, so this call posts nothing to any observer.
        PurpleSDK.updateParentalControl()
            .setRequiredParams(controlModel)
            .execute()
    }

    fun changePassword(
        currentPw: String,
        newPw: String,
    ) {
        PurpleSDK.changePasswordCloudUser()
            .setCurrentPassword(currentPw)
            .setNewPassword(newPw)
            .onSuccessResponse { st, data ->
                _passwordResult.postValue(data)
            }
            .onErrorResponse { err ->
                _passwordResult.postValue(err)
            }
            .execute()
    }

    fun deleteAccount() {
        PurpleSDK.deleteAccountCloudUser()
            .onSuccessResponse { st, data ->
                PurpleSDK.getDb().clearCloudDatabase {
                    _clearResult.postValue(data)
                }
            }
            .onErrorResponse { err ->
                _clearResult.postValue(err)
            }
            .execute()
    }
}
