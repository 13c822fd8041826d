package app.connection

import app.cloud.LoginCredentials
import app.cloud.RemoteConfigurations
import app.sdk.login.LoginService
import app.sdk.login.StringUtils
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import org.json.JSONObject

suspend fun loginTask(
    type: String?,
    settings: LoginCredentials,
    session: AppSessionManager,
    callback: (Int) -> Unit,
) {
    try {
        // A blank or null type skips login and reports through the logged-in path.
        if (!StringUtils.isBlankOrNull(type)) {
            val configurations = RemoteConfigurations()
            configurations.setAppCode(settings.appCode)
            configurations.setApplicationId(settings.applicationId)
            configurations.setDebug(settings.isDebug)
            // A null login code is stored as an empty string.
            session.psData.configModel.loginCode = settings.loginCode ?: ""
            // Malformed JSON throws here and is reported through the error path.
            LoginService.login(JSONObject(type!!), session.psData.configModel, configurations)
            launchOnMain(MainLaunchTask(callback))
        } else {
            launchOnMain(MainLaunchLoggedInTask(callback))
        }
    } catch (e: Exception) {
        launchOnMain(MainLaunchErrorTask(callback))
    }
}
