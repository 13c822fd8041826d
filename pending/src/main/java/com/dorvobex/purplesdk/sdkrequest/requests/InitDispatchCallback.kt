/*
 * Handles the reply to an SDK request by handing it to a JsonDispatchCoroutine together with a
 * LoginResultHandler4, and sends request failures to the login request's error listener. The login
 * request and request config are kept so that the result handler gets the same objects.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.connection.JsonDispatchCoroutine
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import kotlinx.coroutines.launch
import java.io.InputStream

internal class InitDispatchCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSRequestConfig,
) : PSSdkCallback {

   override fun onSdkResponse(response: Any?) {
        // The work runs in a coroutine on the auth data's scope, so this method returns before the
        // response is processed.
        loginRequest.psAuthData.scope.launch {
            JsonDispatchCoroutine(
                response,
                LoginResultHandler4(loginRequest, builder)
            )
        }
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
    }

    override fun onSdkError(exception: Throwable) {
        // Errors go out with code 1; when no error listener is set, the error is dropped.
        loginRequest.hErrorListener?.let { dispatchError(exception, 1, it) }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
    }

    override fun onSdkVpnResponse(vpn: VpnModel) {
    }

    override fun onSdkToken(token: String) {
    }

   }
