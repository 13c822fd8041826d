/*
 * Fetches a VPN list from a URL through ApiRepository2 in its coroutine scope and hands the result
 * to the success listener as a new ArrayList of VPN entries. VpnBuilder collects the URL and
 * listeners, and execute copies the listeners onto a fresh request before init runs. A null or
 * empty URL skips the network call and reports type -1 with no throwable; a failed call reports
 * type 1.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.ApiRepository2
import app.sdk.api.DnsInfoModel
import callback.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkrequest.builders.PSVpnRequestBuilder
import java.io.InputStream
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSVpnRequest : KoinComponent {

    private val psApiRepository: ApiRepository2 by inject()
    private var hErrorListener: ((dto: PSError) -> Unit)? = null
    private var hSuccessListener: ((listOfVpn: ArrayList<VPN>) -> Unit)? = null

    private fun init(hUrl: String?) {
        // Checked before launching, so a missing URL fails at once on the caller's thread instead
        // of inside the scope.
        if(hUrl != null && hUrl.isNotEmpty()) {
            val apiRepository = psApiRepository
            val callback = object : SdkCallback {
                override fun onSdkResponse(serverResponse: Any?) {}
                override fun onSdkError(t: Throwable) {
                    if (hErrorListener != null)
                        dispatchError(
                            throwable = t,
                            hErrorType = 1,
                            errorListener = hErrorListener!!
                        )
                }
                override fun onSdkToken(token: String) {}
                override fun onSdkResponseWithDns(serverResponse: Any?, dnsInfoModel: DnsInfoModel) {}
                // Only the VPN reply is handled; onSdkResponse is left empty, so a plain response
                // produces no success call.
                override fun onSdkVpnResponse(vpn: VpnModel) {
                    // The list is copied into a new ArrayList, so the listener's list is separate
                    // from the model's.
                    hSuccessListener?.let { it(ArrayList(vpn.vpnList)) }
                }
                override fun onSdkResponseInInputStream(inputStream: InputStream) {}
                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
            }
            apiRepository.scope.launch { apiRepository.getListFromUrl(hUrl, callback) }
        } else {
            if (hErrorListener != null)
                dispatchError(
                    throwable = null,
                    hErrorType = -1,
                    errorListener = hErrorListener!!
                )
        }
    }

    class VpnBuilder : PSVpnRequestBuilder {
        private var hErrorListener: ((dto: PSError) -> Unit)? = null
        private var hSuccessListener: ((listOfVpn: ArrayList<VPN>) -> Unit)? = null
        private var hUrl: String? = null

        /**
         * Leaves the URL null, so execute reports the -1 error.
         */
        constructor()
        constructor(url: String) {
            this.hUrl = url
        }

        override fun onResponse(listener: (listOfVpn: ArrayList<VPN>) -> Unit): VpnBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (dto: PSError) -> Unit): VpnBuilder {
            this.hErrorListener = listener
            return this
        }

        /**
         * A new request is built on each call, and listeners must be set before execute to be
         * seen.
         */
        fun execute() {
            val request = PSVpnRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init(hUrl)
        }
    }
}
