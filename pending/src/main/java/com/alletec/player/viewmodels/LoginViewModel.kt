/*
 * Wraps the PurpleSDK login, registration, cloud-account and playlist-upload builders so a UI can
 * start each request and observe its outcome. Each operation configures an SDK builder, attaches a
 * response and an error callback, and calls execute; both callbacks write into the same
 * MutableLiveData, exposed read-only as a LiveData of Any. Observers therefore get either the
 * success payload or the error object on one stream and must check the type themselves. Several
 * operations share a stream: the Xstream and OneStream calls share the playlist stream, the two
 * M3U calls share the M3U stream, and both code-login paths share the code stream.
 */
package com.alletec.player.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.alletec.AppResources
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSDnsAuthType
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils_base.BaseViewModel

/**
 * Keeps the Application so playlist methods can read the app-name string when no playlist name is
 * given.
 */
class LoginViewModel(app: Application) : BaseViewModel(app) {
    val application = app

    /**
     * Every stream in this class is a private or public mutable holder plus a LiveData view of it;
     * setting value requires the main thread, so the SDK callbacks that assign it are expected to
     * run there.
     */
    private var deviceLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val deviceLoginData: LiveData<Any> = deviceLoginMutable

    /**
     * Posts the activation response or the thrown error to deviceLoginData; nothing is posted
     * before the SDK calls back.
     */
    fun loginWithDeviceCode(deviceCode: String, appName: String) {
        PurpleSDK.activateDeviceLogin(deviceCode)
            .setAppName(appName)
            .onResponse { it1 -> deviceLoginMutable.value = it1 }
            .onError { e -> deviceLoginMutable.value = e }
            .execute()
    }

    /**
     * Unlike most streams here, the mutable holder is public and var, so outside code can replace
     * or write it directly.
     */
    var macKeyMutable: MutableLiveData<Any> = MutableLiveData()
    val macKeyData: LiveData<Any> = macKeyMutable
    fun loginWithMacKey(macKey: String, appName: String) {
        PurpleSDK.macKeyLogin(macKey)
            .setAppName(appName)
            .onResponse { any ->
                macKeyMutable.value = any
            }.onError { e ->
                macKeyMutable.value = e
            }
            .execute()
    }


    private val userIdPinLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val userIdPinLoginData: LiveData<Any> = userIdPinLoginMutable
    /**
     * Passes the arguments by name because the SDK takes the pin before the id.
     */
    fun loginWithUserIdPin(
        id: String,
        pin: String,
    ) {
        PurpleSDK.userIdPinLogin(
            userPin = pin,
            userId = id
        ).onResponse { any ->
            userIdPinLoginMutable.value = any
        }.onError {
            userIdPinLoginMutable.value = it
        }
            .execute()
    }

    /**
     * Shared by loginWithXstream, loginWithOneStream and loginWithXstreamPlaylist, so an observer
     * cannot tell which of them produced a value.
     */
    private val playlistLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val playlistLoginData: LiveData<Any> = playlistLoginMutable
    fun loginWithXstream(
        url: String,
        playListName: String,
        userName: String,
        password: String,
    ) {
        PurpleSDK.xstreamLogin(url)
            .setPlaylistName(playListName)
            .setUsername(userName)
            .setPassword(password)
            .onResponse { any ->
                playlistLoginMutable.value = any
            }.onError { it1 -> playlistLoginMutable.value = it1 }
            .execute()
    }



    /**
     * Shared by loginWithM3u and updateM3uPlaylist.
     */
    private val m3uLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val m3uLoginData: LiveData<Any> = m3uLoginMutable
    fun loginWithM3u(
        url: String,
        epgUrl: String,
        playlistName: String,
    ) {
        PurpleSDK.m3uLogin(url)
            .setEpgUrl(epgUrl)
            .setPlaylistName(playlistName)
            .onResponse { any ->
                m3uLoginMutable.value = any

            }.onError {
                m3uLoginMutable.value = it
            }.execute()
    }


    private val registerMutable: MutableLiveData<Any> = MutableLiveData()
    val registerData: LiveData<Any> = registerMutable

    /**
     * Same builder shape as loginWithUserIdPin but calls the register endpoint and reports to
     * registerData instead.
     */
    fun registerWithUserIdPin(
        id: String,
        pin: String,
    ) {
        PurpleSDK.userIdPinRegister(
            userPin = pin,
            userId = id
        ).onResponse { any ->
            registerMutable.value = any
        }.onError {
            registerMutable.value = it
        }
            .execute()
    }



    private val qrRegisterMutable: MutableLiveData<Any> = MutableLiveData()
    val qrRegisterData: LiveData<Any> = qrRegisterMutable

    /**
     * Takes no input; whatever the SDK returns for the QR registration, or its error, goes to
     * qrRegisterData.
     */
    fun registerQrCode() {
        PurpleSDK.qrCodeRegister()
            .onResponse { any ->
                qrRegisterMutable.value = any
            }
            .onError {
                qrRegisterMutable.value = it

            }.execute()
    }
    /**
     * Written by both branches of loginWithCode.
     */
    val codeLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val codeLoginData: LiveData<Any> = codeLoginMutable

    val pendingMutable: MutableLiveData<Any> = MutableLiveData()
    val pendingData: LiveData<Any> = pendingMutable
    val qrLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val qrLoginData: LiveData<Any> = qrLoginMutable

    /**
     * The flag picks between two SDK endpoints: codeLogin with the app name, or loginWithCode with
     * optional app-code settings.
     */
    fun loginWithCode(loginNewCodeActive: Boolean, loginCode: String) {
        Logger2.logTagged("REBRAND", "Login Code $loginCode")
        // The app name comes from the MyApplication singleton here, not from the injected
        // Application used elsewhere.
        if (loginNewCodeActive) {
            PurpleSDK.codeLogin(loginCode)
                .setAppName(MyApplication.getInstance().getString(AppResources.StringResources.appName))
                .onResponse { any ->
                    codeLoginMutable.value = any
                }.onError {
                    codeLoginMutable.value = it
                }.execute()
        } else {

            // The builder is kept in a variable so the optional setters can be applied before
            // execute is called.
            val builder = PurpleSDK.loginWithCode(loginCode).onResponse { any ->
                codeLoginMutable.value = any
            }.onError {
                codeLoginMutable.value = it
            }
            if (!"YOUR_APP_CODE".isBlankOrNull()) {
                builder.setAppCode("YOUR_APP_CODE")
                builder.setApplicationId(MyApplication.getInstance().packageName)
                builder.setIsDebug(false)
            }
            builder.execute()
        }

    }


    /**
     * Holds the count from the live TV search-and-sort query; typed Long, unlike the other
     * streams.
     */
    private val liveTvCountMutable = MutableLiveData<Long>()
    val liveTvCountData: LiveData<Long> = liveTvCountMutable
    val progressMutable = MutableLiveData<Boolean>()
    val progressData: LiveData<Boolean> = progressMutable
    val toastMutable = MutableLiveData<Boolean>()
    val toastData: LiveData<Boolean> = toastMutable

    /**
     * The count arrives asynchronously through the database callback and is pushed straight into
     * liveTvCountData.
     */
    fun fetchLiveTvCount() {
        PurpleSDK.getDb().liveTv().searchAndSortCount {
            liveTvCountMutable.value =
                it
        }
    }


    var loadingMutable = MutableLiveData<Boolean>()
    val errorPairMutable = MutableLiveData<Pair<Int, String>>()

    //Cloud Funcs
    fun loginCloudUser(email: String, password: String) {
        // Success posts only the message string, not the response object; failure posts the error
        // object, so cloudLoginData can carry either a String or an error.
        PurpleSDK.loginCloudUser()
            .setEmail(email)
            .setPassword(password)
            .onSuccessResponse { any, msg ->
                cloudLoginMutable.value = msg
            }
            .onErrorResponse {
                cloudLoginMutable.value = it
            }.execute()
    }

    /**
     * Like loginCloudUser: the success message or the error goes to cloudRegisterData.
     */
    fun registerCloudUser(firstName: String, lastName: String, email: String, password: String) {
        PurpleSDK.registerCloudUser()
            .setFirstName(firstName)
            .setLastName(lastName)
            .setEmail(email)
            .setPassword(password)
            .onSuccessResponse { any, msg ->
                cloudRegisterMutable.value = msg
            }
            .onErrorResponse {
                cloudRegisterMutable.value = it
            }.execute()
    }

    /**
     * Reports to qrLoginData, separate from the qrRegisterData stream used by registerQrCode.
     */
    fun loginWithQrCode(qrCode: String) {
        PurpleSDK.qrCodeLogin(qrCode)
            .onResponse { any ->
                qrLoginMutable.value = any
            }
            .onError {
                qrLoginMutable.value = it
            }.execute()
    }

    /**
     * Success posts the message and failure the error object to uploadData.
     */
    fun uploadPlaylistToCloud(model: ConnectionInfoModel) {
        PurpleSDK.uploadPlaylistToCloud()
            .setConnectionInfoModel(model)
            .onSuccessResponse { any, msg ->
                uploadMutable.value = msg
            }
            .onErrorResponse { any ->
                uploadMutable.value = any
            }.execute()
    }

    /**
     * Declared below the methods that use them; property initializers still run during
     * construction, before any method can be called.
     */
    private val cloudLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val cloudLoginData: LiveData<Any> = cloudLoginMutable
    private val cloudRegisterMutable: MutableLiveData<Any> = MutableLiveData()
    val cloudRegisterData: LiveData<Any> = cloudRegisterMutable
    private val forgotPasswordMutable: MutableLiveData<Any> = MutableLiveData()
    val forgotPasswordData: LiveData<Any> = forgotPasswordMutable

    val dnsLoginMutable: MutableLiveData<Any> = MutableLiveData()
    val dnsLoginData: LiveData<Any> = dnsLoginMutable
    private val uploadMutable: MutableLiveData<Any> = MutableLiveData()
    val uploadData: LiveData<Any> = uploadMutable

    /**
     * Update mode re-runs the DNS login against an existing playlist; otherwise it performs a
     * fresh login with the given DNS auth type.
     */
    public fun loginWithDns(
        userName: String,
        password: String,
        loginCode: String?,
        playlistName: String,
        updateUserName: String?,
        isUpdate: Boolean,
        updatePlaylistId: String?,
        uid: Long?,
        psDnsAuthType: PSDnsAuthType
    ) {
        // An empty playlist name is replaced by the app-name string, so "" becomes the app's
        // display name while "Home" stays "Home".
        var pln = playlistName
        if (pln.isEmpty()) pln = application.getString(AppResources.StringResources.appName)
        Logger2.logTagged(
            TAG,
            "purpleXstreamLogin: uid: $uid, id: $updatePlaylistId, loginCode: $loginCode"
        )
        // In update mode a null uid makes the call do nothing: no request is sent and dnsLoginData
        // receives no value.
        if (isUpdate) {
            if (uid != null) {
                // A null loginCode is sent as an empty string here, and the auth DNS type is not
                // set on this path.
                PurpleSDK.dnsLogin(userName, password, loginCode ?: "")
                    .setPlaylistName(pln)
                    .updatePlayList(isUpdate, updatePlaylistId, uid)
                    .onResponse {
                        dnsLoginMutable.value = it
                    }.onError {
                        dnsLoginMutable.value = it
                    }.execute()
            }
        } else {
            // In a fresh login loginCode must be non-null; the !! operator throws
            // NullPointerException before any request when it is null.
            PurpleSDK.dnsLogin(userName, password, loginCode!!)
                .setAuthDNSType(psDnsAuthType).setPlaylistName(pln)
                .onResponse {
                    dnsLoginMutable.value = it
                }.onError {
                    dnsLoginMutable.value = it
                }.execute()
        }
    }

    /**
     * Same flow as loginWithM3u, plus the empty-name fallback and an optional update of an
     * existing playlist.
     */
    public fun updateM3uPlaylist(
        url: String,
        epgUrl: String,
        playlistName: String,
        isUpdate: Boolean,
        updatePlaylistId: String?,
        uid: Long?,
    ) {
        var pln = playlistName
        val tag = TAG
        if (pln.isEmpty()) pln = application.getString(AppResources.StringResources.appName)
        // As in loginWithDns, update mode with a null uid sends nothing and posts nothing to
        // m3uLoginData.
        if (isUpdate) {
            if (uid != null) {
                PurpleSDK.m3uLogin(url)
                    .setEpgUrl(epgUrl)
                    .setPlaylistName(pln)
                    .updatePlayList(isUpdate, updatePlaylistId, uid)
                    .onResponse { any ->
                        m3uLoginMutable.value = any
                    }.onError {
                        m3uLoginMutable.value = it
                    }.execute()
            }
        } else {
            PurpleSDK.m3uLogin(url)
                .setEpgUrl(epgUrl)
                .setPlaylistName(pln)
                .onResponse { any ->
                    m3uLoginMutable.value = any
                }.onError {
                    m3uLoginMutable.value = it
                }.execute()
        }
    }

    /**
     * uid is a non-null Long, so update mode always sends the request; the two branches differ
     * only in the updatePlayList call.
     */
    public fun loginWithOneStream(
        url: String,
        playListName: String,
        userName: String,
        password: String,
        isUpdate: Boolean,
        updatePlaylistId: String?,
        uid: Long
    ) {
        var pln = playListName
        val tag = TAG
        if (pln.isEmpty()) pln = application.getString(AppResources.StringResources.appName)
        if (isUpdate) {
            PurpleSDK.oneStreamLogin(url)
                .setPlaylistName(pln)
                .setUsername(userName)
                .setPassword(password)
                .updatePlayList(isUpdate, updatePlaylistId, uid)
                .onResponse { any ->
                    playlistLoginMutable.value = any
                }.onError {
                    playlistLoginMutable.value = it
                }
                .execute()
        } else
            PurpleSDK.oneStreamLogin(url)
                .setPlaylistName(pln)
                .setUsername(userName)
                .setPassword(password)
                .onResponse { any ->
                    playlistLoginMutable.value = any
                }.onError {
                    playlistLoginMutable.value = it
                }
                .execute()
    }

    /**
     * Same as loginWithOneStream but through the Xstream builder; results also go to
     * playlistLoginData.
     */
    public fun loginWithXstreamPlaylist(
        url: String,
        playListName: String,
        userName: String,
        password: String,
        isUpdate: Boolean,
        updatePlaylistId: String?,
        uid: Long
    ) {
        var pln = playListName
        val tag = TAG
        if (pln.isEmpty()) pln = application.getString(AppResources.StringResources.appName)

        if (isUpdate) {
            PurpleSDK.xstreamLogin(url)
                .setPlaylistName(pln)
                .setUsername(userName)
                .setPassword(password)
                .updatePlayList(isUpdate, updatePlaylistId, uid)
                .onResponse { any ->
                    playlistLoginMutable.value = any
                }.onError {
                    playlistLoginMutable.value = it
                }
                .execute()
        } else
            PurpleSDK.xstreamLogin(url)
                .setPlaylistName(pln)
                .setUsername(userName)
                .setPassword(password)
                .onResponse { any ->
                    playlistLoginMutable.value = any
                }.onError {
                    playlistLoginMutable.value = it
                }
                .execute()

    }

    /**
     * Success posts the message and failure the error object to forgotPasswordData.
     */
    fun forgetPasswordCloudUser(email: String) {
        PurpleSDK.forgetPasswordCloudUser()
            .setEmail(email)
            .onSuccessResponse { any, msg ->
                forgotPasswordMutable.value = msg
            }.onErrorResponse {
                forgotPasswordMutable.value = it
            }.execute()
    }
}
