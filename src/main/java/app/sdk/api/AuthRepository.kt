/*
 * Wraps the cloud account and device endpoints of CloudSyncService. Each public method builds a
 * URL through ErrorMapper and a string map, then runs the Retrofit call with a blocking execute(),
 * either in this class's own IO scope (launch) or inside the caller's coroutine (the suspend
 * methods). Body text goes to JsonResponseParser.dispatchResponse; a missing body becomes a mapped
 * error body or UnknownException; any thrown exception goes to onSdkError. Login also parses the
 * user JSON, saves its token to PSPrefs and hands the result to UserModelLauncher.
 */
package app.sdk.api

import app.remote.CloudSyncService
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.callbacks.SdkCallback
import app.sdk.login.ErrorMapper
import com.dorvobex.purplesdk.sdkexception.UnknownException
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import okhttp3.ResponseBody
import retrofit2.Call

class AuthRepository(
    psApiInterface: CloudSyncService,
    psDataBase: PSDatabase
) {
    val apiInterface = psApiInterface
    val database = psDataBase
    /**
     * SupervisorJob keeps one failed request from cancelling the others; nothing in this class
     * cancels the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // The cloud user's account requests; an answer's "status" decides success (dispatchResponse).
    fun registerCloudUser(baseUrl: String, firstName: String, lastName: String, email: String, password: String, callback: SdkCallback) =
        submitAction(ErrorMapper.registerUrl(baseUrl), mapOf("first_name" to firstName, "last_name" to lastName, "email" to email, "password" to password), callback)

    /** A login's answer also stores the user and its token (parseUserResponse) before the callback hears of it. */
    fun loginCloudUser(baseUrl: String, email: String, password: String, callback: SdkCallback) =
        requestFlow(ErrorMapper.cloudLoginUrl(baseUrl), mapOf("email" to email, "password" to password), callback)

    /**
     * The wrapper overrides only onSdkResponse, so errors reach the caller's callback directly;
     * the cast expects dispatchResponse to pass the body text as a String.
     */
    fun requestFlow(url: String, params: Map<String, String>, callback: SdkCallback) = launch(object : SdkCallback by callback {
        // Success goes through parseUserResponse first, and only then to the original callback,
        // through ResponseStringHandler.
        override fun onSdkResponse(response: Any?) = parseUserResponse(response as String, ResponseStringHandler(callback))
    }) { apiInterface.postCloudFields(url, params) }

    fun forgetPasswordCloudUser(baseUrl: String, email: String, callback: SdkCallback) =
        forgetPasswordCloudUser(ErrorMapper.forgetPasswordUrl(baseUrl), mapOf("email" to email), callback)
    /**
     * Posts an arbitrary map to a ready-made URL; the overload above supplies the URL and the
     * email field.
     */
    fun forgetPasswordCloudUser(url: String, params: Map<String, String>, callback: SdkCallback) = submitAction(url, params, callback)

    fun resetPasswordCloudUser(baseUrl: String, email: String, newPassword: String, confirmPassword: String, callback: SdkCallback) =
        submitAction(ErrorMapper.resetPasswordUrl(baseUrl), mapOf("email" to email, "new_password" to newPassword, "confirm_password" to confirmPassword), callback)

    /**
     * postData only forwards to submitAction, so this is an ordinary form post.
     */
    fun changePasswordCloudUser(baseUrl: String, currentPassword: String, newPassword: String, callback: SdkCallback) =
        postData(ErrorMapper.changePasswordUrl(baseUrl), mapOf("current_password" to currentPassword, "new_password" to newPassword), callback)

    /**
     * Sends no parameters; the URL alone names the request.
     */
    fun deleteAccountCloudUser(baseUrl: String, callback: SdkCallback) = launch(callback) { apiInterface.deleteCloudItem(ErrorMapper.deleteAccountUrl(baseUrl)) }

    fun submitAction(url: String, params: Map<String, String>, callback: SdkCallback) = launch(callback) { apiInterface.postCloudFields(url, params) }
    fun postData(url: String, params: Map<String, String>, callback: SdkCallback) = submitAction(url, params, callback)
    /**
     * Passes the model object itself rather than a string map.
     */
    fun addDeviceAction(url: String, addDeviceModel: AddDeviceModel, callback: SdkCallback) = launch(callback) { apiInterface.addCloudDevice(url, addDeviceModel) }

    // The device and plan requests of PUDeviceRequest.
    suspend fun getListRequest(url: String, callback: SdkCallback) = request(callback) { apiInterface.getCloudItem(url) }
    /**
     * Same call as getListRequest; both run in the caller's coroutine, so the caller's dispatcher
     * must tolerate a blocking execute().
     */
    suspend fun getRequest(url: String, callback: SdkCallback) = request(callback) { apiInterface.getCloudItem(url) }
    /**
     * An AddDeviceModel goes to addCloudDevice; anything else is cast to Map and every key and
     * value is stringified, e.g. mapOf("id" to 5) posts "id" to "5". A value of another type
     * throws inside call(), which request catches and reports.
     */
    suspend fun postRequestWithJsonObjectBody(request: Pair<String, Any>, callback: SdkCallback) = request(callback) {
        (request.second as? AddDeviceModel)?.let { apiInterface.addCloudDevice(request.first, it) }
            ?: apiInterface.postCloudFields(request.first, (request.second as Map<*, *>).entries.associate { it.key.toString() to it.value.toString() })
    }

    /**
     * Returns the Job at once; outcomes arrive only through the callback.
     */
    private fun launch(callback: SdkCallback, call: () -> Call<ResponseBody>) = scope.launch { request(callback, call) }

    private suspend fun request(callback: SdkCallback, call: () -> Call<ResponseBody>) {
        try {
            // call() is built inside the try, so failures building the call are reported as well.
            val response = call().execute()
            // Any non-null body text is dispatched, even an empty one; without a body, the mapped
            // error body is reported, or UnknownException when there is none.
            response.body()?.string()?.let { JsonResponseParser.dispatchResponse(callback, it) }
                ?: callback.onSdkError(response.errorBody()?.let { ErrorMapper.map(it) } ?: UnknownException())
        } catch (e: Exception) {
            callback.onSdkError(e)
        }
    }


    /**
     * Reads the login JSON with org.json opt getters, so absent fields become empty strings or 0
     * instead of throwing.
     */
    fun parseUserResponse(model: String, callback: ResponseStringHandler) {
        try {
            val root = org.json.JSONObject(model)

            // A missing "data" or "user" object falls back to an empty one, so every field takes
            // its default.
            val dataObj = root.optJSONObject("data") ?: org.json.JSONObject()

            val userObj = dataObj.optJSONObject("user") ?: org.json.JSONObject()

            // Flags count as true only for exactly 1; 0, 2 or an absent key all give false.
            val apiModel = PUserModel(
                token = dataObj.optString("token"),
                userId = userObj.optString("user_id"),
                customerId = userObj.optString("customer_id"),
                userType = userObj.optInt("user_type"),
                firstName = userObj.optString("first_name"),
                lastName = userObj.optString("last_name"),
                email = userObj.optString("email"),
                profilePicture = userObj.optString("profile_picture"),
                phoneNo = userObj.optString("phone_no"),
                credits = userObj.optInt("credits"),
                unlimitedCredits = userObj.optInt("unlimited_credits"),
                isUnlimitedCredit = userObj.optInt("is_unlimited_credit") == 1,
                creditExpireDate = userObj.optString("credit_expire_date"),
                trialExpire = userObj.optString("trial_expire"),
                lastLogin = userObj.optString("last_login"),
                status = userObj.optInt("status"),
                isVerified = userObj.optInt("is_verified") == 1,
                isMultiDns = userObj.optInt("is_multi_dns") == 1,
                addedBy = userObj.optString("added_by"),
                createdAt = userObj.optString("created_at"),
                updatedAt = userObj.optString("updated_at"),
                deletedAt = userObj.optString("deleted_at"),
            )
            apiModel.token?.let {
                // The token is saved before UserModelLauncher is launched.
                PSPrefs.savePurpleUserAccessToken(it)
            }
            // The rest of the work continues on this class's IO scope with the parsed model and
            // the raw text.
            scope.launch(block = UserModelLauncher(this@AuthRepository, apiModel, callback, model))
        } catch (e: Exception) {
            e.printStackTrace()
            // If the text is not a JSON object, the raw text still reaches the handler, but no
            // user is stored.
            callback.invoke(model)
        }
    }


}
