/*
 * Logs a user into the SDK's MM service on an IO coroutine and reports the outcome to observers as
 * a pair of code and message. When login fails with error code 30 and retrying is allowed, it
 * registers the user and then logs in once more. The login and register methods call each other,
 * and the retryLogin flag limits this to one registration and one repeated login.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaMLoginViewModel : ViewModel() {

    /**
     * Holds (status code, text) pairs posted from background threads, so observers see only the
     * latest value.
     */
    private val _status = MutableLiveData<Pair<Int, String>>()
    val status: LiveData<Pair<Int, String>> = _status

    fun loginMediaMUser(
        retryLogin: Boolean,
        userName: String,
        password: String = "YOUR_DEFAULT_PASSWORD"
    ) = viewModelScope.launch(Dispatchers.IO) {
        // On success, data that is not a String becomes an empty message.
        PurpleSDK.loginMMUser()
            .setUserName(userName)
            .setPassword(password)
            .onSuccessResponse { st, data ->
                _status.postValue(Pair(st, data as? String ?: ""))
            }
            .onErrorResponse { err ->
                // Error 30: the user does not exist yet, so register it (with the default password)
                if (err.errorCode == 30) {
                    // Registration is called without a password, so it uses its own default, and
                    // the follow-up login reuses that same value.
                    if (retryLogin) registerMediaMUser(true, userName)
                } else {
                    _status.postValue(Pair(err.errorCode, err.errorMsg ?: "Unknown Error"))
                }
            }
            .execute()
    }

    private fun registerMediaMUser(
        retryLogin: Boolean,
        userName: String,
        pass: String = "YOUR_DEFAULT_PASSWORD"
    ) = viewModelScope.launch(Dispatchers.IO) {
        PurpleSDK.registerMMUser()
            .setUserName(userName)
            .setPassword(pass)
            .onSuccessResponse { st, data ->
                if (retryLogin && st == 4) loginMediaMUser(false, userName, pass)
            }
            .onErrorResponse { err ->
                _status.postValue(Pair(err.errorCode, err.errorMsg ?: "Unknown Error"))
            }
            .execute()
    }
}
