/*
 * Re-authenticates the connection saved in PSPrefs, optionally overriding its URL, username or
 * password. Callers configure AuthBuilder with listeners and overrides, and execute copies them
 * into a fresh PSAuthRequest and runs init. init merges the saved connection with the overrides
 * into a PSRequestConfig, then branches on connection type. Portal and OneStream connections check
 * credentials before launchWithBuilder. Code-login playlists build a stalker portal URL through
 * QrCodeAuthCallback, and other playlists fetch their link. Failures reach the error listener as
 * PSError codes: 1 for request errors, 4 for no active connection or an expired account, 5 for an
 * unknown type, and 6 for missing credentials.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.connection.VodRepository
import app.sdk.api.ApiRepository2
import app.sdk.api.DnsInfoModel
import app.sdk.callback.PSSdkCallback
import app.sdk.request.PSRequestConfig
import app.sdk.util.buildStalkerPortalUrlPsa
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.dorvobex.purplesdk.sdkrequest.builders.PSAuthRequestBuilder
import java.io.InputStream
import java.util.ArrayList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSAuthRequest : KoinComponent {

    private val TAG = "PSAuthRequest"

    /**
     * Both repositories are injected lazily through Koin, so an instance is only resolved the
     * first time init touches it.
     */
    internal val psApiRepository by inject<ApiRepository2>()
    internal val psAuthData by inject<VodRepository>()

    /**
     * These are internal so callbacks in this package, such as BuilderSdkCallback, can report
     * through them; when null, results and errors are dropped.
     */
    internal var hSuccessListener: ((Int) -> Unit)? = null
    internal var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * Null overrides fall back to the saved connection's values in init.
     */
    private var hBaseUrl: String? = null
    private var hUsername: String? = null
    private var hPassword: String? = null
    private var hIsUpdateConnection: Boolean = false


    private fun init() {
        // first check is already active one or not
        if (!PSPrefs.isFoundActiveConnection()) {
            // Nothing can be re-authenticated, so error code 4 is sent with no throwable and init
            // stops.
            hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, 4, it)
            }
            return
        }

        // Non-null is asserted after the check above, so this throws if prefs report an active
        // connection but hold no model.
        val activeCon = PSPrefs.connectionModel!!
        val loginCon = activeCon.loginCode
        val builder = PSRequestConfig().apply {
            playlistName = activeCon.playlistName
            type = activeCon.type
            domainUrl = hBaseUrl ?: activeCon.domainUrl
            username = hUsername ?: activeCon.username
            password = hPassword ?: activeCon.password
            loginType = activeCon.loginType
            playlistType = activeCon.playlistType
            loginCode = activeCon.loginCode
            playlistId = activeCon.playlistId
            updateConnection = hIsUpdateConnection
        }

        when (builder.type) {
            PSConnectionType.PORTAL, PSConnectionType.ONESTREAM -> {
                psApiRepository.checkCredentials(builder, object : PSSdkCallback {

                    override fun onSdkResponse(response: Any?) {
                        // Rewrites playlistType before the launch, replacing the saved value:
                        // PORTAL becomes XSTREAM and ONESTREAM becomes ONESTREAM.
                        if (builder.type == PSConnectionType.PORTAL) {
                            builder.playlistType = PSPlaylistType.XSTREAM
                        } else if (builder.type == PSConnectionType.ONESTREAM) {
                            builder.playlistType = PSPlaylistType.ONESTREAM
                        }
                        psAuthData.launchWithBuilder(response, builder, false, null, null, AuthResultHandler(this@PSAuthRequest))
                    }

                    override fun onSdkResponseWithDns(response: Any?, dnsUsed: DnsInfoModel) {

                    }

                    override fun onSdkResponseInInputStream(stream: InputStream) {

                    }

                    override fun onSdkError(throwable: Throwable) {

                        // An expired account shares code 4 with the no-active-connection case, and
                        // every other failure becomes code 1.
                        if (throwable is AccountExpiredException) {
                            hErrorListener?.let {
                                PSErrorDispatcher.dispatchError(
                                    throwable,
                                    4,
                                    it
                                )
                            }
                        } else {
                            hErrorListener?.let {
                                PSErrorDispatcher.dispatchError(throwable, 1, it)
                            }
                        }
                    }

                    override fun onSdkCategory(category: ArrayList<CategoryModel>) {}
                    override fun onSdkVpnResponse(vpn: VpnModel) {

                    }

                    // The token is written into the same config that is later handed to
                    // launchWithBuilder, so it is included only if it arrives before
                    // onSdkResponse.
                    override fun onSdkToken(token: String) {
                        builder.token = token
                    }


                })
            }
            PSConnectionType.PLAYLIST -> {
                when (builder.loginType) {
                    // Code login skips credential checking and hands the URL and login code to
                    // QrCodeAuthCallback, which receives this request and the config.
                    PSLoginType.CODELOGIN -> {
                        // null when the url or the login code is missing
                        buildStalkerPortalUrlPsa(builder.url, builder.loginCode, QrCodeAuthCallback(this, builder))
                            ?: run {
                                // Unlike the other errors, code 6 is built and invoked directly
                                // rather than going through PSErrorDispatcher.
                                hErrorListener?.invoke(
                                    PSError(
                                        IllegalStateException("Do not forget to pass required credential"),
                                        6
                                    )
                                )
                            }
                    }
                    else -> {
                        // A missing URL becomes an empty string passed on to fetchLink rather than
                        // an early error.
                        val playableUrl: String = builder.url ?: ""
                        psApiRepository.fetchLink(object : PSSdkCallback {
                            override fun onSdkResponse(response: Any?) {
                            }

                            override fun onSdkResponseWithDns(
                                response: Any?,
                                dnsUsed: DnsInfoModel
                            ) {
                            }

                            override fun onSdkResponseInInputStream(stream: InputStream) {
                                // Success is reported with 0 only when the link arrives as a
                                // stream; a plain onSdkResponse here completes nothing.
                                hSuccessListener?.let { it(0) }
                            }

                            override fun onSdkError(throwable: Throwable) {
                                hErrorListener?.let {
                                    PSErrorDispatcher.dispatchError(throwable, 1, it)
                                }
                            }

                            override fun onSdkCategory(category: ArrayList<CategoryModel>) {
                            }

                            override fun onSdkVpnResponse(vpn: VpnModel) {

                            }

                            override fun onSdkToken(token: String) {
                            }


                        }, playableUrl)
                    }
                }
            }
            else -> {
                // Connection types other than portal, OneStream and playlist end with code 5 and
                // no throwable.
                hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, 5, it)
                }
            }
        }

    }


    /**
     * This is the public entry point: listeners and overrides are stored here until execute copies
     * them into a new request.
     */
    class AuthBuilder : PSAuthRequestBuilder {
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        private var hBaseUrl: String? = null
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hIsUpdateConnection: Boolean = false


        override fun onResponse(listener: (Int) -> Unit): AuthBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): AuthBuilder {
            this.hErrorListener = listener
            return this
        }

        fun setUrl(baseUrl: String): AuthBuilder {
            this.hBaseUrl = baseUrl
            return this
        }

        fun setUsername(username: String): AuthBuilder {
            this.hUsername = username
            return this
        }

        fun setPassword(password: String): AuthBuilder {
            this.hPassword = password
            return this
        }

        /**
         * The parameter shadows the field name, so the assignment needs this.
         */
        fun updateConnection(hIsUpdateConnection: Boolean): AuthBuilder {
            this.hIsUpdateConnection = hIsUpdateConnection
            return this
        }

        /**
         * Each call builds a separate PSAuthRequest, so one builder can start several independent
         * re-authentications with the same settings.
         */
        fun execute() {
            val request = PSAuthRequest().also {
                it.hSuccessListener = this.hSuccessListener
                it.hErrorListener = this.hErrorListener
                it.hBaseUrl = this.hBaseUrl
                it.hUsername = this.hUsername
                it.hPassword = this.hPassword
                it.hIsUpdateConnection = this.hIsUpdateConnection
            }
            // init must run after the copy above, since it reads the overrides and listeners from
            // the request's fields.
            request.init()
        }
    }

}
