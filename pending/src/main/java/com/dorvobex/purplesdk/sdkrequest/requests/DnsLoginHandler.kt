/*
 * Starts a login against the configured DNS servers from a username, password, reseller code and
 * auth type. With no DNS title chosen, it builds one DnsInfoModel per configured server and
 * launches ParallelRequestLauncher in the API repository's scope, which reports to
 * DnsLoginCallback. That branch returns Unit without waiting for the launch. With a title, it
 * picks the first matching server, switches the credentials to a code login on that server's URL
 * and hands them to LoginRequestFunction with a PsConfigLoginCallback.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.sdk.api.DnsInfoModel
import app.sdk.api.LoginRequestFunction
import app.sdk.api.ParallelRequestLauncher
import app.sdk.login.ErrorMapper
import app.sdk.login.PackageUtils
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSDnsAuthType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.launch

internal class DnsLoginHandler(
    private val loginData: LoginCredentials,
    private val request: PSLoginRequest
) : (String, String, String, PSDnsAuthType) -> Any? {
    override fun invoke(username: String, pwd: String, resellerCode: String, dnsAuthType: PSDnsAuthType): Any? {
        return if (loginData.dnsTitle == null) {
            // Without a chosen DNS every configured one is tried
            val dnsInfoModels = mutableListOf<DnsInfoModel>()
            // Index of each model within the configured DNS array, so three servers get ids 0, 1
            // and 2 in array order.
            var count = 0
            // Auth types other than XSTREAM and DNS_LOGIN get a normalized URL and an empty fourth
            // field; those two types get a resolved host plus a URL built from the username and
            // password.
            if (dnsAuthType != PSDnsAuthType.XSTREAM && dnsAuthType != PSDnsAuthType.DNS_LOGIN) {
                // Built once and shared by every model, since it depends only on the username and
                // password.
                val credentials = ErrorMapper.buildCredentials(username, pwd)
                request.getPsData().config.dnsData.getDnsArray().forEach { dnsInfo ->
                    dnsInfoModels.add(
                        DnsInfoModel(
                            count,
                            ErrorMapper.normalizeUrl(dnsInfo.getMUrl()),
                            credentials,
                            "",
                            dnsInfo.getMDnsId(),
                            dnsInfo.getMUrl(),
                            username,
                            pwd
                        )
                    )
                    count++
                }
            } else {
                val pUrl = ErrorMapper.buildCredentials(username, pwd)
                request.getPsData().config.dnsData.getDnsArray().forEach { dnsInfo ->
                    dnsInfoModels.add(
                        DnsInfoModel(
                            count,
                            ErrorMapper.resolveHost(dnsInfo.getMUrl()),
                            pUrl,
                            ErrorMapper.buildDnsUrl(dnsInfo.getMUrl(), username, pwd),
                            dnsInfo.getMDnsId(),
                            dnsInfo.getMUrl(),
                            username,
                            pwd
                        )
                    )
                    count++
                }
            }
            val apiRepository = request.getPsApiRepository()
            // Not awaited, so the outcome reaches the caller only through DnsLoginCallback.
            apiRepository.scope.launch(
                block = ParallelRequestLauncher(
                    dnsInfoModels,
                    dnsAuthType,
                    apiRepository,
                    DnsLoginCallback(
                        loginData,
                        request,
                        resellerCode
                    )
                )
            )
            Unit
        } else {
            // The title is compared with both the display title and the URL; when several servers
            // match, find keeps the first in array order.
            val matchedDns = request.getPsData().config.dnsData.getDnsArray().find {
                loginData.dnsTitle == it.getMDnsTitle() || loginData.dnsTitle == it.getMUrl()
            }
            // When no server matches, the chain below dispatches error code 11 to the error
            // listener if one is set.
            matchedDns?.let { dnsInfo ->
                loginData.loginType = PSLoginType.LOGIN_WITH_CODE
                // Both fields are set before withNonNull4 receives them, so they reach it carrying
                // the matched server's values.
                loginData.domainUrl = dnsInfo.getMUrl()

                val apiRepository = request.getPsApiRepository()
                val callback = PsConfigLoginCallback(
                    request,
                    loginData,
                    resellerCode
                )
                if (PackageUtils.withNonNull4(
                        loginData.loginType,
                        loginData.domainUrl,
                        loginData.password,
                        loginData.username,
                        LoginRequestFunction(
                            callback,
                            apiRepository,
                            loginData
                        )
                    ) == null
                ) {
                    // A null result from withNonNull4 is reported to PsConfigLoginCallback as an
                    // IllegalStateException asking for the required credential.
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                }
            } ?: request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 11, it) }
            ?: request.hErrorListener?.invoke(
                PSError(IllegalStateException("Do not forget to pass required credential"), 6)
            )
        }
    }
}
