/*
 * Replaces the local parental control list with the ParentalControlModel entries of a list
 * response. An error or a non-list response clears the list, and other elements are dropped.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import callback.SdkCallback3
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel

internal class ParentalControlFetchCallback(
    private val request: PMMParentalControlRequest,
) : SdkCallback3 {
    override fun onSdkError(t: Throwable) {
        request.updateList(emptyList())
    }

    override fun onSdkResponse(data: Any?) {
        val list = (data as? List<*>)?.filterIsInstance<ParentalControlModel>() ?: emptyList()
        request.updateList(list)
    }

    override fun onSdkToken(token: String) {
    }
}
