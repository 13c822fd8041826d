package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.ApiRepository
import app.cloud.ConfigRepository
import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders.PMMParentalControlRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import util.ErrorMapper
import util.withNonNull
import util.withNonNull3

/**
 * Parental-control sync with the media cloud. Koin dependencies are resolved lazily, on first use.
 */
class PMMParentalControlRequest : KoinComponent {

    internal var hSuccessListener: ((Int, Any?) -> Unit)? = null
    internal var hErrorListener: ((PSCloudError) -> Unit)? = null
    internal val pSMediaManagementCloudApiRepository: ApiRepository by lazy {
        get<ApiRepository>()
    }
    val psDatabase: PSDatabase by lazy { get<PSDatabase>() }
    internal val psData: ConfigRepository by lazy { get<ConfigRepository>() }
    /**
     * SupervisorJob keeps one failed write from cancelling the other coroutines launched on this
     * scope.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Nested, not inner, so each execute builds a fresh PMMParentalControlRequest and copies the
     * listeners onto it.
     */
    class FetchAllParentalControlFromCloudMediaMBuilder :
        PMMParentalControlRequestBuilder<FetchAllParentalControlFromCloudMediaMBuilder> {

        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null

        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): FetchAllParentalControlFromCloudMediaMBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): FetchAllParentalControlFromCloudMediaMBuilder {
            this.hErrorListener = listener
            return this
        }

        fun execute() {
            // If baseUrl is null here, nothing is fetched and the error listener gets code 6.
            val requestData = ProfileRequestParams()
            val pMMParentalControlRequest = PMMParentalControlRequest().let {
                it.hSuccessListener = hSuccessListener
                it.hErrorListener = hErrorListener
                it
            }
            pMMParentalControlRequest.fetchAllParentalControlFromCloudMediaM(requestData)
        }
    }

    /**
     * Inner, so it is bound to the enclosing request, whose dbScope runs the action.
     */
    inner class UpdateParentalControlToCloudMediaMBuilder :
        PMMParentalControlRequestBuilder<UpdateParentalControlToCloudMediaMBuilder> {

        internal var hSuccessListener: ((Int, Any?) -> Unit)? = null
        internal var hErrorListener: ((PSCloudError) -> Unit)? = null
        /**
         * Stays null until setRequiredParams is called.
         */
        internal var updateParentalControl: UpdateParentalControl? = null

        fun setRequiredParams(updateParentalControl: UpdateParentalControl): UpdateParentalControlToCloudMediaMBuilder {
            this.updateParentalControl = updateParentalControl
            return this
        }

        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): UpdateParentalControlToCloudMediaMBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): UpdateParentalControlToCloudMediaMBuilder {
            this.hErrorListener = listener
            return this
        }

        /**
         * updateParentalControl is not checked here, so a null value reaches the action as is.
         */
        fun execute() {
            val requestData = ProfileRequestParams()
            requestData.updateParentalControl = updateParentalControl
            dbScope.launch {
                UpdateParentalControlSuspendAction(
                    this@PMMParentalControlRequest,
                    this@UpdateParentalControlToCloudMediaMBuilder,
                    requestData
                )()
            }
        }
    }

    internal fun addParentalControlToCloudMediaM(requestData: ProfileRequestParams) {
        // Needs both baseUrl and the model. When withNonNull yields null, the error listener gets
        // code 6.
        withNonNull(requestData.baseUrl, requestData.updateParentalControl) { baseUrl, control ->
            UpdateParentalControlLambda(this, requestData)(baseUrl, control)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required parameters"),
                6,
                "Do not forget to pass required parameters"
            )
        )
    }

    /**
     * Private, so it is reached only through FetchAllParentalControlFromCloudMediaMBuilder.
     */
    private fun fetchAllParentalControlFromCloudMediaM(requestData: ProfileRequestParams) {
        requestData.baseUrl?.let {
            ParentalControlFetchLambda(this).invoke(it)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    internal fun updateParentalControlToCloudMediaM(requestData: ProfileRequestParams) {
        // Unlike add, this also requires controlId. A missing one takes the same code-6 error
        // path.
        withNonNull3(
            requestData.baseUrl,
            requestData.updateParentalControl,
            requestData.updateParentalControl?.controlId
        ) { baseUrl, control, controlId ->
            UpdateParentalControlFunction(this, requestData)(baseUrl, control, controlId)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required parameters"),
                6,
                "Do not forget to pass required parameters"
            )
        )
    }

    /**
     * parentalControlModel is null after a failed cloud add, and the save still runs.
     */
    internal fun insertLocal(requestData: ProfileRequestParams, parentalControlModel: ParentalControlModel?) {
        dbScope.launch {
            SaveParentalControlCoroutine(
                parentalControlModel, this@PMMParentalControlRequest, requestData
            ).execute()
        }
    }

    /**
     * Receives an empty list when the fetch is skipped, has no profile, or fails.
     */
    internal fun updateList(list: List<ParentalControlModel>) {
        dbScope.launch {
            SaveParentalControlsCoroutine(
                list, this@PMMParentalControlRequest
            )()
        }
    }

    /**
     * Update callbacks call this on both success and failure.
     */
    internal fun updateLocal(requestData: ProfileRequestParams) {
        dbScope.launch {
            ParentalControlUpdateCoroutine(
                this@PMMParentalControlRequest, requestData
            ).run()
        }
    }
}
