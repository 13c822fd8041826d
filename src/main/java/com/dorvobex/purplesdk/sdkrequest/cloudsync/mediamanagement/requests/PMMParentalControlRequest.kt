/*
 * Fetches, adds and updates a profile's parental control rules on the media server and mirrors
 * them into the local database. Callers set listeners on a builder and run execute. Server replies
 * come back through SdkCallback objects, and each local write is launched on dbScope, so calls
 * return before the database changes. Errors reach hErrorListener as PSCloudError codes: 6 for
 * missing input, and during fetch 27 for a CustomException and 1 for any other failure.
 */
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
import app.callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import util.ErrorMapper
import util.withNonNull
import util.withNonNull3

class PMMParentalControlRequest : KoinComponent {

    /**
     * A builder copies both listeners in before any request method runs; while they are null,
     * results and errors go nowhere.
     */
    internal var hSuccessListener: ((Int, Any?) -> Unit)? = null
    internal var hErrorListener: ((PSCloudError) -> Unit)? = null
    /**
     * These dependencies come from Koin on first use, not when the object is built.
     */
    internal val pSMediaManagementCloudApiRepository: ApiRepository by lazy {
        get<ApiRepository>()
    }
    val psDatabase: PSDatabase by lazy { get<PSDatabase>() }
    internal val psData: ConfigRepository by lazy { get<ConfigRepository>() }
    /**
     * SupervisorJob keeps one failed database job from cancelling the others, and Dispatchers.IO
     * keeps the writes off the caller's thread.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This class is nested, not inner, so execute creates a new request instance and copies the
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
     * This class is inner, so execute uses the enclosing request's dbScope and passes both that
     * request and this builder, with its own listeners, to the action.
     */
    inner class UpdateParentalControlToCloudMediaMBuilder :
        PMMParentalControlRequestBuilder<UpdateParentalControlToCloudMediaMBuilder> {

        internal var hSuccessListener: ((Int, Any?) -> Unit)? = null
        internal var hErrorListener: ((PSCloudError) -> Unit)? = null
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

        fun execute() {
            val requestData = ProfileRequestParams()
            // Only the rule from setRequiredParams is carried over; it is null if
            // setRequiredParams was never called.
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

    /** Needs both baseUrl and the model; when either is missing the error listener gets code 6. */
    internal fun addParentalControlToCloudMediaM(requestData: ProfileRequestParams) {
        // The block evaluates to Unit, so missingParameters runs only when withNonNull itself
        // yields null. insertLocal runs even when the server copy is null.
        withNonNull(requestData.baseUrl, requestData.updateParentalControl) { baseUrl, control ->
            sendToCloud(baseUrl, control, requestData) { insertLocal(requestData, it) }
        } ?: missingParameters("Do not forget to pass required parameters")
    }

    /**
     * With cloud sync off or the SDK not purchased, no request is made and the local list is
     * replaced by an empty one; without a current profile the same happens.
     */
    private fun fetchAllParentalControlFromCloudMediaM(requestData: ProfileRequestParams) {
        // A missing baseUrl reports code 6 and leaves the local list untouched.
        val baseUrl = requestData.baseUrl ?: return missingParameters("Do not forget to pass required credential")
        val profileId = psData.profile?.profileId
        // Unlike sendToCloud, this path also requires a purchase.
        if (!PurpleSDK.isCloudSyncOn() || !PurpleSDK.isPurchased() || profileId == null) {
            updateList(emptyList())
            return
        }
        pSMediaManagementCloudApiRepository.fetchText(ErrorMapper.buildParentalControlUrl(baseUrl, profileId), object : SdkCallback {
            override fun onSdkResponse(sdkItemModel: Any?) {
                // An unreadable body is parsed to an empty list and clears the local list; it does
                // not reach the error listener.
                updateList(parseControls(sdkItemModel as? String))
            }

            override fun onSdkError(t: Throwable) {
                // On error the local list stays as it was.
                hErrorListener?.invoke(PSCloudError(t, if (t is CustomException) 27 else 1, t.message))
            }
        })
    }

    /** The existing rule is updated in the cloud (when sync is on) and then locally. */
    internal fun updateParentalControlToCloudMediaM(requestData: ProfileRequestParams) {
        // The controlId is checked only as a precondition and is then ignored, so a rule without
        // an id reports code 6.
        withNonNull3(
            requestData.baseUrl,
            requestData.updateParentalControl,
            requestData.updateParentalControl?.controlId
        ) { baseUrl, control, _ ->
            sendToCloud(baseUrl, control, requestData) { updateLocal(requestData) }
        } ?: missingParameters("Do not forget to pass required parameters")
    }

    /**
     * Posts the rule to the media server while cloud sync is on and a profile is selected, then
     * calls then with the server's copy (null when not sent or when the request failed).
     */
    private fun sendToCloud(baseUrl: String, control: UpdateParentalControl, requestData: ProfileRequestParams, then: (ParentalControlModel?) -> Unit) {
        val profileId = psData.profile?.profileId
        // then(null) runs the local step right away on the caller's thread, with no server copy.
        if (!PurpleSDK.isCloudSyncOn() || profileId == null) return then(null)
        // Null optional fields are sent as empty strings or false, so every body has the same keys
        // apart from control_id.
        val body = hashMapOf<String, Any>(
            "profile_id" to profileId,
            "content_type" to control.content_type.type,
            "content_id" to (control.content_id ?: ""),
            "content_url" to control.content_url,
            "category_id" to (control.content_id ?: ""),
            "category_title" to (control.category_name ?: ""),
            "lock" to (control.lock ?: false),
            "hide" to (control.hide ?: false)
        )
        // control_id is sent only when the rule already has one; a new rule goes without it.
        control.controlId?.let { body["control_id"] = it }
        pSMediaManagementCloudApiRepository.executeFavoriteRequest(ErrorMapper.buildParentalControlUrl(baseUrl), body, object : SdkCallback {
            override fun onSdkResponse(sdkItemModel: Any?) {
                // A non-String body, bad JSON or a missing data object gives null instead of an
                // exception; Gson also returns null for a null string.
                val saved = runCatching {
                    Gson().fromJson(JSONObject(sdkItemModel as String).optJSONObject("data")?.toString(), ParentalControlModel::class.java)
                }.getOrNull()
                // The server's id is written back into requestData, so the later local write sees
                // it.
                saved?.control_id?.let { requestData.updateParentalControl?.controlId = it }
                then(saved)
            }

            // A failed request still runs then, so the local write happens without a server copy.
            override fun onSdkError(t: Throwable) = then(null)
        })
    }

    private fun parseControls(json: String?): List<ParentalControlModel> = runCatching {
        val text = json?.trim().orEmpty()
        // Both a bare array and an object with a data array are accepted. For example,
        // "[{..},{..}]" gives two models and {"data":[]} gives none. A null input becomes "",
        // which JSONObject rejects, so the result is an empty list.
        val array = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("data") ?: JSONArray()
        (0 until array.length()).map { Gson().fromJson(array.getJSONObject(it).toString(), ParentalControlModel::class.java) }
    }.getOrDefault(emptyList())

    private fun missingParameters(message: String) {
        hErrorListener?.invoke(PSCloudError(IllegalStateException(message), 6, message))
    }

    /**
     * Like updateList and updateLocal, this launches on dbScope and returns at once.
     */
    internal fun insertLocal(requestData: ProfileRequestParams, parentalControlModel: ParentalControlModel?) {
        dbScope.launch {
            SaveParentalControlCoroutine(
                parentalControlModel, this@PMMParentalControlRequest, requestData
            )()
        }
    }

    internal fun updateList(list: List<ParentalControlModel>) {
        dbScope.launch {
            SaveParentalControlsCoroutine(
                list, this@PMMParentalControlRequest
            )()
        }
    }

    internal fun updateLocal(requestData: ProfileRequestParams) {
        dbScope.launch {
            ParentalControlUpdateCoroutine(
                this@PMMParentalControlRequest, requestData
            ).run()
        }
    }
}
