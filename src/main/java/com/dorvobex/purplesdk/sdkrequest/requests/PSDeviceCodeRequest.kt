/*
 * Checks a device code and MAC address against the API. CheckDeviceCodeBuilder collects the two
 * values and the listeners. Its execute creates a new PSDeviceCodeRequest, copies the listeners
 * into it and calls checkDeviceCode. That method takes the checkDeviceCode call from the config
 * repository's deviceCodeRepository and passes it, with the two values, to
 * ApiRepository2.callWithSingle. The response goes to the success listener and a thrown error goes
 * to the error listener wrapped in PSError.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.ApiRepository2
import app.sdk.api.DnsInfoModel
import callbacks.SdkCallback
import app.cloud.ConfigRepository
import cloud.ErrorReporter
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkrequest.builders.PSCodeRequestBuilder
import java.io.InputStream
import app.sdk.login.PackageUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSDeviceCodeRequest : KoinComponent {

    private val psData: ConfigRepository by inject()

    private val psApiRepository: ApiRepository2 by inject()

    /**
     * Set only by CheckDeviceCodeBuilder.execute, before checkDeviceCode runs. While they are
     * null, outcomes are dropped through the safe calls.
     */
    private var hErrorListener: ((PSError) -> Unit)? = null
    private var hSuccessListener: ((Any?) -> Unit)? = null

    private fun checkDeviceCode(errorReporter: ErrorReporter) {
        val repository = psData.deviceCodeRepository
        // withNonNull3 gets the repository's call along with the device code and MAC address from
        // the ErrorReporter. If it yields null, the error listener receives
        // PSError.forgetCredentialError.
        PackageUtils.withNonNull3(
            repository.checkDeviceCode,
            errorReporter.deviceCode,
            errorReporter.macAddress
        ) { deviceCodeMethod, deviceCode, macAddress ->
            psApiRepository.callWithSingle(
                deviceCodeMethod(deviceCode, macAddress),
                object : SdkCallback {
                    // Only onSdkResponse and onSdkError pass anything to the listeners. This and
                    // the other empty overrides ignore what they receive.
                    override fun onSdkResponseInInputStream(inputStream: InputStream) {

                    }

                    override fun onSdkResponse(response: Any?) {
                        hSuccessListener?.invoke(response)
                    }

                    override fun onSdkError(t: Throwable) {
                        hErrorListener?.invoke(PSError(t))
                    }

                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

                    }

                    override fun onSdkToken(token: String) {

                    }

                    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {

                    }

                    override fun onSdkVpnResponse(vpn: VpnModel) {

                    }
                }
            )
        } ?: hErrorListener?.invoke(PSError.forgetCredentialError)
    }

    /**
     * Both listeners are optional. Calling execute without them still makes the request, but its
     * result reaches no one.
     */
    class CheckDeviceCodeBuilder(
        deviceCode: String,
        macAddress: String
    ) : PSCodeRequestBuilder {

        private var hDeviceCode: String? = deviceCode
        private var hMacAddress: String? = macAddress


        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Any?) -> Unit)? = null

        /**
         * apply returns the builder itself, so onResponse, onError and execute can be chained.
         */
        override fun onResponse(listener: (response: Any?) -> Unit) = apply {
            this.hSuccessListener = listener
        }

        override fun onError(listener: (error: PSError) -> Unit) = apply {
            this.hErrorListener = listener
        }

        fun execute() {
            // The ErrorReporter is built with null arguments and serves here only to carry the
            // device code and MAC address into checkDeviceCode.
            val errorReporter = ErrorReporter(null, null)
            errorReporter.deviceCode = hDeviceCode
            errorReporter.macAddress = hMacAddress
            // Each execute uses a new request object, so listeners from one call are never reused
            // by another. Its injected repositories are resolved through Koin.
            PSDeviceCodeRequest().apply {
                this.hSuccessListener = this@CheckDeviceCodeBuilder.hSuccessListener
                this.hErrorListener = this@CheckDeviceCodeBuilder.hErrorListener
            }.checkDeviceCode(
                errorReporter = errorReporter
            )
        }

    }
}
