/*
 * Logs in with a JSON string and the given credentials, then reports the outcome through the
 * callback via launchOnMain. A blank or null string skips the login but still reports through
 * NotifyOneCoroutine. Any exception thrown here, including from invalid JSON, reports through
 * NotifyZeroCoroutine.
 */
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
        if (!StringUtils.isBlankOrNull(type)) {
            val configurations = RemoteConfigurations()
            configurations.appCode = settings.appCode
            configurations.applicationId = settings.applicationId
            configurations.isDebug = settings.isDebug
            // A null login code is stored as an empty string.
            session.psData.config.loginCode = settings.loginCode ?: ""
            LoginService.login(JSONObject(type!!), session.psData.config, configurations)
            launchOnMain { NotifyOneCoroutine(callback).run() }
        } else {
            launchOnMain { NotifyOneCoroutine(callback).run() }
        }
    } catch (e: Exception) {
        launchOnMain { NotifyZeroCoroutine(callback).run() }
    }
}
