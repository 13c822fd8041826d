/*
 * Chooses how a login request is sent. When neither the login type nor the configured DNS auth
 * type is ONESTREAM, it builds the URL, headers and body through ApiErrorUtils.ErrorMapper and
 * hands them to repository.postRequest. Otherwise it launches LoginRequestJob in the repository's
 * scope with the raw credentials.
 */
package app.sdk.api

import app.cloud.LoginCredentials
import app.sdk.login.ApiErrorUtils
import com.dorvobex.purplesdk.sdknums.PSDnsAuthType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.launch

internal class LoginRequestFunction(
    private val callback: SdkCallback,
    private val repository: ApiRepository2,
    private val config: LoginCredentials
) : (PSLoginType, String, String, String) -> Unit {

    override fun invoke(
        loginType: PSLoginType,
        baseUrl: String,
        userName: String,
        pwd: String
    ) {
        // If either value is ONESTREAM, the coroutine path is taken. For example, loginType
        // ONESTREAM goes to LoginRequestJob whatever dnsAuthType holds.
        if (loginType != PSLoginType.ONESTREAM && config.dnsAuthType != PSDnsAuthType.ONE_STREAM) {
            val url = ApiErrorUtils.ErrorMapper.buildUrl(baseUrl)
            val headers = ApiErrorUtils.ErrorMapper.buildLoginHeaders(userName, pwd)
            val body = ApiErrorUtils.ErrorMapper.buildLoginBody(baseUrl, userName, pwd)
            repository.postRequest(url, headers, body, callback)
        } else repository.scope.launch(
            block = LoginRequestJob(repository, baseUrl, userName, pwd, callback)
        )
    }


}
