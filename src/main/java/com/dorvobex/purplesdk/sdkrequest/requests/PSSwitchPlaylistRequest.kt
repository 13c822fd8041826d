/*
 * Switches the active playlist to a stored connection chosen by uid. SwitchPlaylistBuilder.execute
 * wraps the uid in fresh LoginCredentials, copies its listeners onto a new request and calls init.
 * init loads the connection info in the VodRepository scope with a ConnectionInfoHandler.
 * proceedSwitchPlaylist then checks those credentials through ApiRepository2. A token is stored on
 * the credentials, and a reply goes with the credentials and connection to loginForSwitchPlaylist.
 * Failures reach the error listener with type 4 for an expired account and type 1 otherwise.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.ApiRepository2
import app.sdk.api.DnsInfoModel
import callback.SdkCallback
import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkrequest.builders.PSLoginRequestBuilder
import app.connection.VodRepository
import java.io.InputStream
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSSwitchPlaylistRequest : KoinComponent {

    private val TAG = "PSSwitchPlaylistRequest"
    internal var hSuccessListener: ((isExpire: Int) -> Unit)? = null
    internal var hErrorListener: ((dto: PSError) -> Unit)? = null
    internal val psApiRepository: ApiRepository2 by inject()
    /**
     * Internal because PSSwitchPlaylistStreamCallback and the companion launch their loads through
     * this request's VodRepository.
     */
    internal val psAuthData: VodRepository by inject()

    private fun init(builder: LoginCredentials) {
        val authData = psAuthData
        val uid = builder.uid
        val onCallback = ConnectionInfoHandler(
            request = this,
            playlistEditor = builder
        )
        // Returns right after launching; results arrive through ConnectionInfoHandler, which holds
        // this request and the credentials.
        authData.scope.launch { authData.loadConnectionInfo(uid, onCallback) }
    }

    class SwitchPlaylistBuilder(private var hUid: Long) : PSLoginRequestBuilder {

        private var hErrorListener: ((dto: PSError) -> Unit)? = null
        private var hSuccessListener: ((isExpire: Int) -> Unit)? = null
        private var hLoginType: PSLoginType? = null
        /**
         * Never changed by the builder, so every switch is sent with isCurrentLogin false.
         */
        private var hIsCurrentLogin: Boolean = false

        override fun onResponse(listener: (isExpire: Int) -> Unit): SwitchPlaylistBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (dto: PSError) -> Unit): SwitchPlaylistBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Returns the builder unchanged; nothing is stored.
         */
        override fun setAsDefaultProfile(): SwitchPlaylistBuilder {
            return this
        }

        /**
         * Listeners are copied before init so they are in place before any callback of the
         * launched load can fire.
         */
        fun execute() {
            val builder = LoginCredentials()
            builder.loginType = hLoginType
            builder.isCurrentLogin = hIsCurrentLogin
            builder.uid = hUid
            val request = PSSwitchPlaylistRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init(builder)
        }
    }

    companion object {
        /**
         * The callback changes builder in place, so a token delivered through onSdkToken is on the
         * same object later passed to loginForSwitchPlaylist.
         */
        internal fun proceedSwitchPlaylist(
            request: PSSwitchPlaylistRequest,
            builder: LoginCredentials,
            model: ConnectionInfoModel
        ) {
            request.psApiRepository.checkCredentials(builder, object : SdkCallback {
                override fun onSdkToken(token: String) {
                    builder.token = token
                }

                override fun onSdkResponse(serverResponse: Any?) {
                    if (builder.playlistType == PSPlaylistType.ONESTREAM) builder.playlistType = PSPlaylistType.ONESTREAM
                    val authData = request.psAuthData
                    val playlistId = builder.playlistId
                    // Both ids are read from the credentials at response time, so they reflect any
                    // change made to builder before this point.
                    val uid = builder.uid
                    val onCompleteListener = SwitchPlaylistResultHandler(request)
                    authData.scope.launch {
                        authData.loginForSwitchPlaylist(
                            serverResponse,
                            builder,
                            model,
                            false,
                            uid,
                            playlistId,
                            onCompleteListener
                        )
                    }
                }

                override fun onSdkError(t: Throwable) {
                    // An AccountExpiredException is reported as type 4 so it can be told apart
                    // from other failures, which use type 1; with no error listener set, both are
                    // dropped.
                    if (t is AccountExpiredException && request.hErrorListener != null) {
                        dispatchError(
                            throwable = t,
                            hErrorType = 4,
                            errorListener = request.hErrorListener!!
                        )
                    } else if (request.hErrorListener != null) {
                        dispatchError(
                            throwable = t,
                            hErrorType = 1,
                            errorListener = request.hErrorListener!!
                        )
                    }
                }

                override fun onSdkResponseWithDns(serverResponse: Any?, dnsInfoModel: DnsInfoModel) {}
                override fun onSdkVpnResponse(vpn: VpnModel) {}
                override fun onSdkResponseInInputStream(inputStream: InputStream) {}
                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
            })
        }
    }
}
