package app.sdk.api

import app.remote.CloudSyncService
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AuthRepository(
    psApiInterface: CloudSyncService,
    psDataBase: PSDatabase
) {
    val apiInterface = psApiInterface
    val database = psDataBase
    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope and its other
     * launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    /**
     * Parses the login JSON into a PUserModel, stores the token, then continues in
     * UserModelLauncher.
     */
    fun parseUserResponse(model: String, callback: ResponseStringHandler) {
        try {
            // Invalid JSON throws JSONException here, and the catch below handles it.
            val root = org.json.JSONObject(model)

            // A missing data or user object becomes empty, so each field falls back to its opt
            // default: empty text, 0, or false.
            val dataObj = root.optJSONObject("data") ?: org.json.JSONObject()

            val userObj = dataObj.optJSONObject("user") ?: org.json.JSONObject()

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
                PSPrefs.savePurpleUserAccessToken(it)
            }
            // The token is saved before this launch, so UserModelLauncher starts only after it is
            // stored.
            scope.launch(block = UserModelLauncher(this@AuthRepository, apiModel, callback, model))
        } catch (e: Exception) {
            e.printStackTrace()
            // On any parse failure, the callback receives the raw response string.
            callback.invoke(model)
        }
    }


}
