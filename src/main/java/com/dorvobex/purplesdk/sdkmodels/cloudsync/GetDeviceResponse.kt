/*
 * Wraps a status, a message and a possibly null list of DeviceInfo records.
 */
package com.dorvobex.purplesdk.sdkmodels.cloudsync

data class GetDeviceResponse(
    val status: String? = null,
    val message: String? = null,
    val data: List<DeviceInfo>? = null
)
