/*
 * Runs six cloud calls (subscription plan list, plan list, device list, add, delete and activate
 * device), each started by a nested builder. The builder's execute() copies its listeners into a
 * fresh PUDeviceRequest, fills a new CloudConfiguration and calls one private method. That method
 * guards the configuration values it needs, builds request data through ErrorMapper and launches
 * the ApiService call in the service's coroutine scope, returning before any reply. Replies come
 * back through an SdkCallback2 that calls sendSuccessResponse or sendErrorResponse, which invoke
 * the listeners on this instance. When the guard yields null, forgetCredentialCloudError is sent
 * at once and nothing is launched.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.cloud.CloudConfiguration
import app.sdk.api.ApiService
import app.sdk.callback.SdkCallback2
import app.sdk.login.ErrorMapper
import app.sdk.login.PackageUtils
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders.PCloudDeviceRequestBuilder
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PUDeviceRequest : KoinComponent {
    /**
     * Set only by a builder's execute() just before the private call; if it stays null, results
     * are dropped silently.
     */
    private var hSuccessListener: ((statusCode: Int, response: Any?) -> Unit)? = null
    private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null
    /**
     * Koin's inject is lazy, so ApiService is resolved on first use and must be registered in the
     * Koin graph before any request runs.
     */
    val psCloudApiRepository: ApiService by inject()

    private fun fetchSubscriptionPlanListCloud(cloudConfiguration: CloudConfiguration) {
        // The let lambda ends with Unit, so map is Unit exactly when baseUrl is non-null and null
        // otherwise, which drives the check at the end.
        val map = cloudConfiguration.run {
            this.baseUrl?.let {
                val paramsForFetchPlanMap = ErrorMapper.subscriptionPlanListUrl(baseUrl = it)
                val fetchPlanCloud = psCloudApiRepository
                // Same mapping as the callback classes: CustomException gives 27 with its message,
                // anything else gives 1.
                val callback = object : SdkCallback2 {
                    override fun onSdkError(t: Throwable) {
                        if (t is CustomException)
                            this@PUDeviceRequest.sendErrorResponse(PSCloudError(t, errorCode = 27, errorMsg = t.message))
                        else
                            this@PUDeviceRequest.sendErrorResponse(PSCloudError(t, errorCode = 1))
                    }

                    override fun onSdkResponse(response: Any?) {
                        this@PUDeviceRequest.sendSuccessResponse(HttpURLConnection.HTTP_OK, response)
                    }

                    override fun onSdkToken(token: String) {
                    }
                }
                // launch returns at once and the callback fires later, so this method finishes
                // before any listener is invoked.
                fetchPlanCloud.scope.launch {
                    fetchPlanCloud.getListRequest(paramsForFetchPlanMap, callback)
                }
                Unit
            }
        }
        if (map == null) sendErrorResponse(PSError.forgetCredentialCloudError)
    }

    /**
     * Same flow as fetchSubscriptionPlanListCloud, but the request data comes from
     * ErrorMapper.planListUrl.
     */
    private fun fetchPlanListCloud(cloudConfiguration: CloudConfiguration) {
        val baseUrl = cloudConfiguration.baseUrl
        val map = baseUrl?.let {
            val fetchPlanModel2 = ErrorMapper.planListUrl(baseUrl = it)
            val fetchPlanCloud = psCloudApiRepository
            val callback = object : SdkCallback2 {
                override fun onSdkError(t: Throwable) {
                    if (t is CustomException)
                        this@PUDeviceRequest.sendErrorResponse(PSCloudError(t, errorCode = 27, errorMsg = t.message))
                    else
                        this@PUDeviceRequest.sendErrorResponse(PSCloudError(t, errorCode = 1))
                }

                override fun onSdkResponse(response: Any?) {
                    this@PUDeviceRequest.sendSuccessResponse(HttpURLConnection.HTTP_OK, response)
                }

                override fun onSdkToken(token: String) {
                }
            }

            fetchPlanCloud.scope.launch {
                fetchPlanCloud.getListRequest(fetchPlanModel2, callback)
            }
            Unit
        }
        if (map == null) sendErrorResponse(PSError.forgetCredentialCloudError)
    }

    /**
     * Unlike the two list fetches above, this one sends its request with getRequest rather than
     * getListRequest.
     */
    private fun fetchDevicesListCloudUser(cloudConfiguration: CloudConfiguration) {
        val aUrl = cloudConfiguration.baseUrl
        val map = aUrl?.let {
            val weddingRepository = psCloudApiRepository
            // Inside let, aUrl is smart-cast to non-null, so it is passed straight to
            // devicesListUrl.
            val deviceListToSaleModel = ErrorMapper.devicesListUrl(aUrl)
            val callback = object : SdkCallback2 {
                override fun onSdkError(t: Throwable) {
                    if (t is CustomException)
                        this@PUDeviceRequest.sendErrorResponse(PSCloudError(t, errorCode = 27, errorMsg = t.message))
                    else
                        this@PUDeviceRequest.sendErrorResponse(PSCloudError(t, errorCode = 1))
                }

                override fun onSdkResponse(response: Any?) {
                    this@PUDeviceRequest.sendSuccessResponse(HttpURLConnection.HTTP_OK, response)
                }

                override fun onSdkToken(token: String) {
                }
            }
            weddingRepository.scope.launch {
                weddingRepository.getRequest(deviceListToSaleModel, callback)
            }
            Unit
        }

        if (map == null) sendErrorResponse(PSError.forgetCredentialCloudError)
    }

    private fun addDeviceCloudUser(cloudConfiguration: CloudConfiguration) {
        // Both baseUrl and addDeviceModel are handed to withNonNull2, and its result decides
        // whether the error branch below runs.
        val map = PackageUtils.withNonNull2(cloudConfiguration.baseUrl, cloudConfiguration.addDeviceModel) { baseUrl, addDeviceModel ->
            val weddingRepository = psCloudApiRepository
            val forgetPasswordModel = ErrorMapper.addDeviceRequest(baseUrl = baseUrl, addDeviceModel = addDeviceModel)
            // The callback keeps this instance, so its reply reaches the listeners copied in by
            // AddDeviceCUserBuilder.
            val callback = AddDeviceCallback(this@PUDeviceRequest)
            weddingRepository.scope.launch {
                weddingRepository.postRequestWithJsonObjectBody(forgetPasswordModel, callback)
            }
            Unit
        }
        if (map == null) sendErrorResponse(PSError.forgetCredentialCloudError)
    }

    private fun deleteDeviceCloudUser(cloudConfiguration: CloudConfiguration) {
        // The lambda's second value is cloudConfiguration.deviceId, which is passed to
        // deleteDeviceUrl as deviceId.
        val map = PackageUtils.withNonNull2(
                cloudConfiguration.baseUrl,
                cloudConfiguration.deviceId) { baseUrl, aApiKey ->
            val weddingRepository = psCloudApiRepository
            val deviceListToSaleModel = ErrorMapper.deleteDeviceUrl(
                    baseUrl = baseUrl,
                    deviceId = aApiKey)
            // The only callback here that inspects the reply body before reporting success.
            val callback = DeleteDeviceCallback(this@PUDeviceRequest)
            weddingRepository.scope.launch {
                // Deletion is sent with getRequest, not with a JSON body as add and activate are.
                weddingRepository.getRequest(deviceListToSaleModel, callback)
            }
            Unit
        }
        if (map == null) sendErrorResponse(PSError.forgetCredentialCloudError)
    }

    private fun activateDeviceCloudUser(cloudConfiguration: CloudConfiguration) {
        // All three of baseUrl, deviceId and planId feed withNonNull3; its result decides the
        // error branch below.
        val map = PackageUtils.withNonNull3(
                cloudConfiguration.baseUrl,
                cloudConfiguration.deviceId,
                cloudConfiguration.planId,
                { baseUrl, deviceId, planId ->
                    val weddingRepository = psCloudApiRepository
                    val anActivateDeviceInfoModel = ErrorMapper.activateDeviceRequest(
                            baseUrl = baseUrl,
                            deviceId = deviceId,
                            planId = planId)
                    val callback = ActivateDeviceCallback(this@PUDeviceRequest)
                    weddingRepository.scope.launch {
                        // Activation posts a JSON object body, just as add-device does.
                        weddingRepository.postRequestWithJsonObjectBody(anActivateDeviceInfoModel, callback)
                    }
                    Unit
                })
        if (map == null) sendErrorResponse(PSError.forgetCredentialCloudError)
    }

    /**
     * Builds and starts the subscription plan list fetch; the listeners are its only inputs.
     */
    class FetchSubscriptionPlanListCloudBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((statusCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null


        /**
         * Returns this so the listener setters can be chained before execute().
         */
        override fun onErrorResponse(listener: ((psError: PSCloudError) -> Unit)): FetchSubscriptionPlanListCloudBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((statusCode: Int, response: Any?) -> Unit)): FetchSubscriptionPlanListCloudBuilder {
            this.hSuccessListener = listener
            return this
        }


        /**
         * Each call makes a new PUDeviceRequest and configuration, so calling twice starts two
         * independent requests; listeners are copied now, so ones set after execute() do not reach
         * the running request.
         */
        fun execute() {
            // Only default values are present; no builder here sets baseUrl.
            val cloudConfiguration = CloudConfiguration()
            val sdkApiRequest = PUDeviceRequest()
            sdkApiRequest.hSuccessListener = this.hSuccessListener
            sdkApiRequest.hErrorListener = this.hErrorListener
            sdkApiRequest.fetchSubscriptionPlanListCloud(cloudConfiguration)
        }
    }

    class FetchPlanListCloudBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((statusCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null


        override fun onErrorResponse(listener: ((psError: PSCloudError) -> Unit)): FetchPlanListCloudBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((statusCode: Int, response: Any?) -> Unit)): FetchPlanListCloudBuilder {
            this.hSuccessListener = listener
            return this
        }


        /**
         * Same sequence as the subscription builder, ending in fetchPlanListCloud.
         */
        fun execute() {
            val cloudConfiguration = CloudConfiguration()
            val sdkApiRequest = PUDeviceRequest()
            sdkApiRequest.hSuccessListener = this.hSuccessListener
            sdkApiRequest.hErrorListener = this.hErrorListener
            sdkApiRequest.fetchPlanListCloud(cloudConfiguration)
        }
    }

    class FetchDevicesListCUserBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((statusCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null


        override fun onErrorResponse(listener: ((psError: PSCloudError) -> Unit)): FetchDevicesListCUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((statusCode: Int, response: Any?) -> Unit)): FetchDevicesListCUserBuilder {
            this.hSuccessListener = listener
            return this
        }


        /**
         * Same sequence, ending in fetchDevicesListCloudUser.
         */
        fun execute() {
            val cloudConfiguration = CloudConfiguration()
            val sdkApiRequest = PUDeviceRequest()
            sdkApiRequest.hSuccessListener = this.hSuccessListener
            sdkApiRequest.hErrorListener = this.hErrorListener
            sdkApiRequest.fetchDevicesListCloudUser(cloudConfiguration)
        }
    }

    class AddDeviceCUserBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((statusCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        /**
         * Stays null until setAddDeviceModel receives a non-null model.
         */
        private var addDeviceModel: AddDeviceModel? = null


        override fun onErrorResponse(listener: (PSCloudError) -> Unit): AddDeviceCUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((statusCode: Int, response: Any?) -> Unit)): AddDeviceCUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        fun setAddDeviceModel(addDeviceModel: AddDeviceModel?): AddDeviceCUserBuilder {
            // A null argument is ignored, so an earlier model is kept rather than cleared.
            addDeviceModel?.let { this.addDeviceModel = addDeviceModel }
            return this
        }

        fun execute() {
            val sdkApiCloudConfiguration = CloudConfiguration()
            // If no model was set, null is passed on and addDeviceCloudUser's guard takes the
            // error branch.
            sdkApiCloudConfiguration.addDeviceModel = this.addDeviceModel
            val sdkApiRequest = PUDeviceRequest()
            sdkApiRequest.hSuccessListener = this.hSuccessListener
            sdkApiRequest.hErrorListener = this.hErrorListener
            sdkApiRequest.addDeviceCloudUser(sdkApiCloudConfiguration)
        }
    }

    class DeleteDeviceCUserBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((statusCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        /**
         * Null until setRequiredParams is called; execute() without it passes null deviceId to the
         * guard.
         */
        private var deviceId: String? = null

        override fun onErrorResponse(listener: ((PSCloudError) -> Unit)): DeleteDeviceCUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((statusCode: Int, response: Any?) -> Unit)): DeleteDeviceCUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Calling again replaces the earlier id.
         */
        fun setRequiredParams(deviceId: String): DeleteDeviceCUserBuilder {
            this.deviceId = deviceId
            return this
        }

        fun execute() {
            val cloudConfiguration = CloudConfiguration()
            cloudConfiguration.deviceId = this.deviceId
            val sdkApiRequest = PUDeviceRequest()
            sdkApiRequest.hSuccessListener = this.hSuccessListener
            sdkApiRequest.hErrorListener = this.hErrorListener
            sdkApiRequest.deleteDeviceCloudUser(cloudConfiguration)
        }
    }

    class ActivateDeviceCUserBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((statusCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        /**
         * Both ids start null and are set together only by setRequiredParams.
         */
        private var deviceId: String? = null

        private var planId: String? = null

        override fun onErrorResponse(listener: ((PSCloudError) -> Unit)): ActivateDeviceCUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((statusCode: Int, response: Any?) -> Unit)): ActivateDeviceCUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Both values are overwritten on each call; there is no way to set just one.
         */
        fun setRequiredParams(deviceId: String, planId: String): ActivateDeviceCUserBuilder {
            this.deviceId = deviceId
            this.planId = planId
            return this
        }

        fun execute() {
            val cloudConfiguration = CloudConfiguration()
            cloudConfiguration.deviceId = this.deviceId
            // planId is copied alongside deviceId so that withNonNull3 sees both.
            cloudConfiguration.planId = this.planId
            val sdkApiRequest = PUDeviceRequest()
            sdkApiRequest.hSuccessListener = this.hSuccessListener
            sdkApiRequest.hErrorListener = this.hErrorListener
            sdkApiRequest.activateDeviceCloudUser(cloudConfiguration)
        }
    }

    /**
     * All callbacks shown pass HTTP_OK here, so statusCode is always 200 on this path.
     */
    fun sendSuccessResponse(statusCode: Int, response: Any?) {
        this.hSuccessListener?.invoke(statusCode, response)
    }

    /**
     * With no error listener set, the error is discarded without any other signal.
     */
    fun sendErrorResponse(psCloudError: PSCloudError) {
        this.hErrorListener?.invoke(psCloudError)
    }
}
