/*
 * Sends a device code and MAC address to the CheckDeviceCode endpoint under the given base URL.
 * Both values go as text/plain request bodies, and a CheckDeviceCodeCallback built from the same
 * request handles the response.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls CheckDeviceCode API endpoint.
 */
internal class DeviceCodeCheckFunction(private val request: PSDeviceCodeRequest) :
    (baseUrl: String, deviceCode: String, macAddress: String) -> Unit {
    override fun invoke(baseUrl: String, deviceCode: String, macAddress: String) {
        // The path is appended after a slash, so a baseUrl ending in a slash yields a double
        // slash.
        val url = "$baseUrl/api/CheckDeviceCode"
        val plainText = "text/plain".toMediaTypeOrNull()
        val dCode = deviceCode.toRequestBody(plainText)
        val dMac = macAddress.toRequestBody(plainText)
        request.psApiRepository.postDeviceCode(url, dCode, dMac, CheckDeviceCodeCallback(request))
    }
}
