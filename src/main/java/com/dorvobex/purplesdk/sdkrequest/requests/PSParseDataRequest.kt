/*
 * Hands a raw login response to the VodRepository for parsing in its coroutine scope, using the
 * M3U loader for app type 0 and the Xstream loader for app type 1. ParseDataBuilder collects the
 * response, app type and listeners. Its execute copies the listeners onto a fresh request before
 * init, and the result handlers are given that request itself.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkrequest.builders.PSLoginRequestBuilder
import app.connection.VodRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSParseDataRequest : KoinComponent {

    private val TAG = "PSParseDataRequest"
    internal var hSuccessListener: ((status: Int) -> Unit)? = null
    internal var hErrorListener: ((PSError) -> Unit)? = null
    private val psAuthData: VodRepository by inject()

    private fun init(hResponse: String?, hAppType: Int?) {
        // Any other app type, including null, launches nothing and never calls either listener.
        when (hAppType) {
            0 -> {
                val authData = psAuthData
                val onCallback = ParseResultHandler2(this)
                authData.scope.launch { authData.loadM3uConnection(hResponse, onCallback) }
            }

            1 -> {
                val authData = psAuthData
                val onCallback = ParseResultHandler(this)
                authData.scope.launch { authData.loadXstreamConnection(hResponse, onCallback) }
            }
        }
    }

    class ParseDataBuilder : PSLoginRequestBuilder {

        private var hErrorListener: ((dto: PSError) -> Unit)? = null
        private var hSuccessListener: ((status: Int) -> Unit)? = null
        private var hResponse: String? = null
        private var hAppType: Int? = null

        /**
         * With this constructor the response and app type stay null, so execute launches no load.
         */
        constructor()
        constructor(response: String, hAppType: Int) {
            this.hResponse = response
            this.hAppType = hAppType
        }

        override fun onResponse(listener: (status: Int) -> Unit): ParseDataBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (dto: PSError) -> Unit): ParseDataBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Returns the builder unchanged; no default-profile flag is kept here.
         */
        override fun setAsDefaultProfile(): ParseDataBuilder {
            return this
        }

        fun execute() {
            // Each execute builds a new request, so one builder can run several times.
            val request = PSParseDataRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init(
                hResponse = hResponse,
                hAppType = hAppType
            )
        }
    }
}
