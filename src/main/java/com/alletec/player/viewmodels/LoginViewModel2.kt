/*
 * Runs the app's start-up and login calls through the SDK: fetching remote configuration, login by
 * code, auth login and cloud email login. Each call posts its response or error to its own
 * LiveData typed Any?, so observers tell outcomes apart by type. Two backing holders are public
 * and mutable, so outside code may post to them too.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.alletec.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils_base.BaseAppViewModel

class LoginViewModel2 : BaseAppViewModel() {

    private val _authResult = MutableLiveData<Any?>()
    val authResult: LiveData<Any?> get() = _authResult
    private val _configResult = MutableLiveData<Any?>()
    val configResult: LiveData<Any?> get() = _configResult
    val _loginSuccess = MutableLiveData<Boolean>()
    val loginSuccess: LiveData<Boolean> get() = _loginSuccess

    private val _cloudLoginResult = MutableLiveData<Any?>()
    val cloudLoginResult: LiveData<Any?> get() = _cloudLoginResult

    val _codeLoginResult = MutableLiveData<Any?>()
    val codeLoginResult: LiveData<Any?> get() = _codeLoginResult

    fun fetchConfig() {
        // Reads the Firebase app name and the package name from the application object, so the
        // application must already exist when this runs. Debug mode is fixed off.
        PurpleSDK.getConfigFromAPI("https://endpoint.example/config/rb/v1.json")
            .setAppCode("YOUR_APP_CODE")
            .setFirebaseAppName(MyApplication.requireApplication().getString(R.string.firebase_app_name))
            .setApplicationId(MyApplication.requireApplication().packageName)
            .setIsDebug(false)
            .onResponse { status -> _configResult.postValue(status) }
            .onError { err -> _configResult.postValue(err) }
            .execute()
    }

    fun loginWithCode(
        cloudUser: Boolean,
        loginCode: String,
    ) {
        // Both branches post to the same holder; only the cloud path also sends the app's display
        // name.
        if (cloudUser) {
            PurpleSDK.codeLogin(loginCode)
                .setAppName(MyApplication.requireApplication().getString(R.string.app_name))
                .onResponse { st -> _codeLoginResult.postValue(st) }
                .onError { err -> _codeLoginResult.postValue(err) }
                .execute()
        } else {
            PurpleSDK.loginWithCode(loginCode)
                .onResponse { st -> _codeLoginResult.postValue(st) }
                .onError { err -> _codeLoginResult.postValue(err) }
                .execute()
        }
    }

    fun authLogin() {
        PurpleSDK.authLogin()
            .onResponse { st -> _authResult.postValue(st) }
            .onError { err -> _authResult.postValue(err) }
            .execute()
    }

    fun cloudLogin(email: String, password: String) {
        PurpleSDK.loginCloudUser()
            .setEmail(email)
            .setPassword(password)
            .onSuccessResponse { st, data -> _cloudLoginResult.postValue(data) }
            .onErrorResponse { err -> _cloudLoginResult.postValue(err) }
            .execute()
    }
}
