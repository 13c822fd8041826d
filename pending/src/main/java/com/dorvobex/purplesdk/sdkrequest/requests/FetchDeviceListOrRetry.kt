/*
 * Callback on an integer result: 1 goes on to fetch the device list, and any other value launches
 * ActivationFailureTask on the request's database scope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import kotlinx.coroutines.launch

class FetchDeviceListOrRetry(private val request: PSLoginRequest, private val model: LoginCredentials) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result == 1) {
            request.fetchActivateDeviceList(model)
        } else {
            request.dbScope.launch(block = ActivationFailureTask(request, null))
        }
    }
}
