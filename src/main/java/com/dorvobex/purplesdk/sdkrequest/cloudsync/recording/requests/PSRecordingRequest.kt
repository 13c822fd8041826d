package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import app.cloud.RecordingConfiguration
import app.json.extractMessage
import repository.CloudRepository
import util.withNonNull3
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq
import com.dorvobex.purplesdk.sdknums.PSRecordingStatus
import com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.builders.PRecordingRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * This class contains api responses of the recording cloud sync.
 * It have a successListener and errorListener to deal with success and error responses from the api.
 *
 */
class PSRecordingRequest : KoinComponent {
    /**
     * Set by the builder's execute() before the entry method runs. While null, success results are
     * dropped without notice.
     */
    internal var hSuccessListener: ((Int, Any?) -> Unit)? = null
    /**
     * Set by the builder's execute() before the entry method runs. While null, errors, including
     * the code 33 and code 6 checks below, are dropped without notice.
     */
    internal var hErrorListener: ((PSCloudError) -> Unit)? = null
    /**
     * Resolved through Koin on first use, so nothing is looked up until a request is actually
     * launched.
     */
    internal val psRecordingApiRepository: CloudRepository by lazy { get<CloudRepository>() }

    /**
     * SupervisorJob keeps a failing request coroutine from cancelling others in this scope. Each
     * builder's execute() creates a new instance, so each call gets its own scope.
     */
    internal val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Error code 33 is reported for every entry method when PurpleSDK.isRecordingOn() is false; no
     * repository call is made in that case.
     */
    internal val recordingNotActivatedPsError =
        PSCloudError(
            IllegalStateException("Recording cloud sync is not activated"),
            33,
            "Recording cloud sync is not activated",
        )
    /**
     * Error code 6 is reported when a required input in the RecordingConfiguration is null.
     */
    internal val insufficientDataPsError = PSCloudError(
        IllegalStateException("Do not forget to pass required credential"),
        6,
        "Do not forget to pass required credential"
    )

    // ****************************** cloud service methods * functions ******************************
    /**
     * Function verify recording receipt request entry.
     *
     * Verify the recording receipt.
     *
     * @param configuration recording configuration data class
     * @see RecordingConfiguration
     */
    private fun verifyReceipt(configuration: RecordingConfiguration) {
        // The recording check comes first, so a disabled SDK reports code 33 even when inputs are
        // also missing.
        if (PurpleSDK.isRecordingOn()) {
            val verifyReceiptReq = configuration.run {
                // let yields the Unit returned by invoke when verifyReceiptReq is present, and
                // null only when it is absent. That null drives the code 6 branch.
                configuration.verifyReceiptReq?.let { VerifyReceiptFunction(this@PSRecordingRequest)(it) }
            }

            // sendErrorResponse is a suspend function, so the error is raised from a coroutine,
            // even though no network call happens.
            if (verifyReceiptReq == null) {
                dbScope.launch {
                    sendErrorResponse(insufficientDataPsError)
                }
            }
        } else {
            dbScope.launch {
                sendErrorResponse(recordingNotActivatedPsError)
            }
        }
    }

    /**
     * Function fetch scheduled recording program request entry.
     *
     * Fetch the scheduled recording program list.
     *
     * @param configuration recording configuration data class
     * @see RecordingConfiguration
     */
    private fun fetchScheduledRecordingProgram(configuration: RecordingConfiguration) {
        if (PurpleSDK.isRecordingOn()) {
            // A null result is treated as missing page, limit or status.
            // FetchScheduledProgramFunction returns Unit, so a call that runs is never mistaken
            // for missing data.
            val checkStatus = withNonNull3(
                configuration.page,
                configuration.limit,
                configuration.status
            ) { page, limit, status ->
                FetchScheduledProgramFunction(this@PSRecordingRequest)(
                    page,
                    limit,
                    status
                )
            }

            if (checkStatus == null) {
                dbScope.launch {
                    sendErrorResponse(insufficientDataPsError)
                }
            }
        } else {
            dbScope.launch {
                sendErrorResponse(recordingNotActivatedPsError)
            }
        }
    }

    /**
     * Function create scheduled recording request entry.
     *
     * Create a scheduled recording program.
     *
     * @param configuration recording configuration data class
     * @see RecordingConfiguration
     */
    private fun createScheduleRecording(configuration: RecordingConfiguration) {
        if (PurpleSDK.isRecordingOn()) {
            // Same pattern as verifyReceipt: null means recordingScheduleReq was never set, for
            // example when setRecordingRequest was skipped.
            val recordingScReq = configuration.run {
                configuration.recordingScheduleReq?.let {
                    CreateScheduleRecordingFunction(this@PSRecordingRequest)(
                        it
                    )
                }
            }
            if (recordingScReq == null) {
                dbScope.launch { sendErrorResponse(insufficientDataPsError) }
            }
        } else {
            dbScope.launch { sendErrorResponse(recordingNotActivatedPsError) }
        }
    }

    /**
     * Function cancel scheduled recording request entry.
     *
     * Cancel a scheduled recording program.
     *
     * @param configuration recording configuration data class
     * @see RecordingConfiguration
     */
    private fun cancelScheduleRecording(configuration: RecordingConfiguration) {
        if (PurpleSDK.isRecordingOn()) {
            // Null here means recordingId was absent. The cancel call itself returns Unit once
            // launched.
            val rId = configuration.run {
                configuration.recordingId?.let { CancelScheduleRecordingLambda(this@PSRecordingRequest)(it) }
            }
            if (rId == null) {
                dbScope.launch { sendErrorResponse(insufficientDataPsError) }
            }
        } else {
            dbScope.launch { sendErrorResponse(recordingNotActivatedPsError) }
        }
    }

    /**
     * Function delete scheduled recording program request entry.
     *
     * Delete a scheduled recording program.
     *
     * @param configuration recording configuration data class
     * @see RecordingConfiguration
     */
    private fun deleteScheduledRecordingProgram(configuration: RecordingConfiguration) {
        if (PurpleSDK.isRecordingOn()) {
            // Null here means recordingId was absent. The delete call itself returns Unit once
            // launched.
            val rId = configuration.run {
                configuration.recordingId?.let { DeleteRecordingProgramLambda(this@PSRecordingRequest)(it) }
            }
            if (rId == null) {
                dbScope.launch { sendErrorResponse(insufficientDataPsError) }
            }
        } else {
            dbScope.launch { sendErrorResponse(recordingNotActivatedPsError) }
        }
    }

    // ******************************* Listener sending functions *******************************
    internal fun fetchMsgFromResponse(response: Any?): String {
        // Never returns null. A non-String response gives "", a null from extractMessage gives "",
        // and a thrown exception gives its localized message or "".
        return try {
            var rawErrorMsg: String? = ""
            val errorMsg = response as? String
            if (errorMsg != null) {
                rawErrorMsg = errorMsg.extractMessage()
            }
            rawErrorMsg ?: ""
        } catch (e: Exception) {
            val err = e.localizedMessage
            err ?: ""
        }
    }

    /**
     * The success code is always 0. The listener is called through launchOnMain rather than on the
     * IO thread that produced the response.
     */
    internal suspend fun sendSuccessResponse(response: Any?) {
        launchOnMain {
            hSuccessListener?.invoke(0, response)
        }
    }

    /**
     * Errors are delivered through launchOnMain, matching success delivery, so listeners never run
     * on the IO dispatcher.
     */
    internal suspend fun sendErrorResponse(error: PSCloudError) {
        launchOnMain {
            hErrorListener?.invoke(error)
        }
    }

    /*****************************   Builder class   *****************************/
    /**
     * This class has [verifyReceiptReq] and Listener's from api response
     */
    class VerifyRecordingReceipt(val verifyReceiptReq: VerifyReceiptReq) :
        PRecordingRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null

        /**
         * Function verify recording receipt request entry.
         *
         * Verify the recording receipt.
         *
         * @see RecordingConfiguration
         */
        fun execute() {
            // Listeners are copied when execute() runs, so onSuccessResponse and onErrorResponse
            // must be called before execute() to take effect.
            val recordingConfig = RecordingConfiguration()
            recordingConfig.verifyReceiptReq = this.verifyReceiptReq

            PSRecordingRequest().apply {
                // The label is required because inside apply the bare name resolves to
                // PSRecordingRequest's own field. Without it, that field would be assigned to
                // itself and stay null.
                hSuccessListener = this@VerifyRecordingReceipt.hSuccessListener
                hErrorListener = this@VerifyRecordingReceipt.hErrorListener
            }.verifyReceipt(recordingConfig)
        }

        /**
         * Interface to send request success listener
         *
         * @param listener with [code][Int] and [response][Any?]
         */
        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): VerifyRecordingReceipt {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Interface to send request error listener
         *
         * @param listener with [error][PSCloudError]
         */
        override fun onErrorResponse(listener: (PSCloudError) -> Unit): VerifyRecordingReceipt {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * This class has [hPage],[hLimit],[hStatus] and Listener's from api response
     */
    class FetchScheduledRecording(
        private var hPage: Int,
        private var hLimit: Int,
        psRecordingStatus: PSRecordingStatus
    ) : PRecordingRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        /**
         * Only the status's statusValue string is kept, since that string is what
         * RecordingConfiguration.status and the repository receive.
         */
        private var hStatus: String =
            psRecordingStatus.statusValue

        /**
         * Function fetch scheduled recording program request entry.
         *
         * Fetch the scheduled recording program list.
         *
         * @see RecordingConfiguration
         */
        fun execute() {
            val recordingConfig = RecordingConfiguration()
            recordingConfig.page = this.hPage
            recordingConfig.limit = this.hLimit
            recordingConfig.status = this.hStatus

            PSRecordingRequest().apply {
                // Labels select this builder's listeners rather than the new request's identically
                // named fields.
                hSuccessListener = this@FetchScheduledRecording.hSuccessListener
                hErrorListener = this@FetchScheduledRecording.hErrorListener
            }.fetchScheduledRecordingProgram(recordingConfig)
        }

        /**
         * Interface to send request success listener
         *
         * @param listener with [code][Int] and [response][Any?]
         */
        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): FetchScheduledRecording {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Interface to send request error listener
         *
         * @param listener with [error][PSCloudError]
         */
        override fun onErrorResponse(listener: (PSCloudError) -> Unit): FetchScheduledRecording {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * This class has [recordingScReq] and Listener's from api response
     */
    class CreateScheduleRecording : PRecordingRequestBuilder {
        /**
         * Stays null until setRecordingRequest is called. Executing without it reports code 6 when
         * recording is on.
         */
        private var recordingScReq: RecordingScheduleReq? = null
        fun setRecordingRequest(recordingScheduleReq: RecordingScheduleReq): CreateScheduleRecording {
            this.recordingScReq = recordingScheduleReq
            return this
        }

        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null

        /**
         * Function create scheduled recording request entry.
         *
         * Create a scheduled recording program.
         *
         * @see RecordingConfiguration
         */
        fun execute() {
            val recordingConfig = RecordingConfiguration()
            recordingConfig.recordingScheduleReq = this.recordingScReq
            // Labels on the next two lines select this builder's listeners, not the request's own
            // null fields.
            PSRecordingRequest().apply {
                hSuccessListener = this@CreateScheduleRecording.hSuccessListener
                hErrorListener = this@CreateScheduleRecording.hErrorListener
            }.createScheduleRecording(recordingConfig)
        }

        /**
         * Interface to send request success listener
         *
         * @param listener with [code][Int] and [response][Any?]
         */
        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): CreateScheduleRecording {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Interface to send request error listener
         *
         * @param listener with [error][PSCloudError]
         */
        override fun onErrorResponse(listener: (PSCloudError) -> Unit): CreateScheduleRecording {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * This class has [recordingId] and Listener's from api response
     */
    class CancelScheduleRecording(val recordingId: String) : PRecordingRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null

        /**
         * Function cancel scheduled recording request entry.
         *
         * Cancel a scheduled recording program.
         *
         * @see RecordingConfiguration
         */
        fun execute() {
            val recordingConfig = RecordingConfiguration()
            recordingConfig.recordingId = this.recordingId

            // Labels select this builder's listeners rather than the new request's identically
            // named fields.
            PSRecordingRequest().apply {
                hSuccessListener = this@CancelScheduleRecording.hSuccessListener
                hErrorListener = this@CancelScheduleRecording.hErrorListener
            }.cancelScheduleRecording(recordingConfig)
        }

        /**
         * Interface to send request success listener
         *
         * @param listener with [code][Int] and [response][Any?]
         */
        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): CancelScheduleRecording {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Interface to send request error listener
         *
         * @param listener with [error][PSCloudError]
         */
        override fun onErrorResponse(listener: (PSCloudError) -> Unit): CancelScheduleRecording {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * This class has [hRecordingId] and Listener's from api response
     */
    class DeleteScheduledRecording(recordingId: String) : PRecordingRequestBuilder {
        private var hRecordingId: String = recordingId
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null

        /**
         * Function delete scheduled recording program request entry.
         *
         * Delete a scheduled recording program.
         *
         * @see RecordingConfiguration
         */
        fun execute() {
            val recordingConfig = RecordingConfiguration()
            recordingConfig.recordingId = this.hRecordingId

            // Labels select this builder's listeners rather than the new request's identically
            // named fields.
            PSRecordingRequest().apply {
                hSuccessListener = this@DeleteScheduledRecording.hSuccessListener
                hErrorListener = this@DeleteScheduledRecording.hErrorListener
            }.deleteScheduledRecordingProgram(recordingConfig)
        }

        /**
         * Interface to send request success listener
         *
         * @param listener with [code][Int] and [response][Any?]
         */
        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): DeleteScheduledRecording {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Interface to send request error listener
         *
         * @param listener with [error][PSCloudError]
         */
        override fun onErrorResponse(listener: (PSCloudError) -> Unit): DeleteScheduledRecording {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * invoke returns as soon as the coroutine is launched. The outcome reaches the caller only
     * through VerifyReceiptListener.
     */
    private class VerifyReceiptFunction(private val request: PSRecordingRequest) {
        operator fun invoke(verifyReceiptReq: VerifyReceiptReq) {
            request.dbScope.launch {
                verifyReceiptCoroutine(verifyReceiptReq)
            }
        }

        private suspend fun verifyReceiptCoroutine(verifyReceiptReq: VerifyReceiptReq) {
            // The listener keeps the request so that its responses use the same listeners and
            // main-thread delivery.
            request.psRecordingApiRepository.verifyRecordingReceipt(
                verifyReceiptReq, VerifyReceiptListener(request)
            )
        }
    }

    /**
     * invoke returns right after launching, and its non-null Unit result is what the caller
     * checks. Results arrive through FetchScheduledRecordingListener.
     */
    private class FetchScheduledProgramFunction(private val request: PSRecordingRequest) {
        operator fun invoke(page: Int, limit: Int, status: String) {
            request.dbScope.launch {
                fetchScheduledProgramCoroutine(page, limit, status)
            }
        }

        private suspend fun fetchScheduledProgramCoroutine(
            page: Int,
            limit: Int,
            status: String
        ) {
            request.psRecordingApiRepository.fetchScheduledRecording(
                page,
                limit,
                status,
                FetchScheduledRecordingListener(request)
            )
        }
    }

    /**
     * invoke returns right after launching. Results arrive through
     * CreateScheduleRecordingListener.
     */
    private class CreateScheduleRecordingFunction(private val request: PSRecordingRequest) {
        operator fun invoke(recordingScheduleReq: RecordingScheduleReq) {
            request.dbScope.launch {
                createScheduleRecordingCoroutine(recordingScheduleReq)
            }
        }

        private suspend fun createScheduleRecordingCoroutine(recordingScheduleReq: RecordingScheduleReq) {
            request.psRecordingApiRepository.createScheduleRecording(
                recordingScheduleReq,
                CreateScheduleRecordingListener(request)
            )
        }
    }

    /**
     * invoke returns right after launching. Results arrive through
     * CancelScheduleRecordingListener.
     */
    private class CancelScheduleRecordingLambda(private val request: PSRecordingRequest) {
        operator fun invoke(recordingId: String) {
            request.dbScope.launch {
                cancelScheduleRecordingCoroutine(recordingId)
            }
        }

        private suspend fun cancelScheduleRecordingCoroutine(recordingId: String) {
            request.psRecordingApiRepository.cancelScheduleRecording(
                recordingId,
                CancelScheduleRecordingListener(request)
            )
        }
    }

    /**
     * invoke returns right after launching. Results arrive through
     * DeleteScheduledRecordingListener.
     */
    private class DeleteRecordingProgramLambda(private val request: PSRecordingRequest) {
        operator fun invoke(recordingId: String) {
            request.dbScope.launch {
                deleteScheduleRecordingCoroutine(recordingId)
            }
        }

        private suspend fun deleteScheduleRecordingCoroutine(recordingId: String) {
            request.psRecordingApiRepository.deleteScheduledRecording(
                recordingId,
                DeleteScheduledRecordingListener(request)
            )
        }
    }
}
