/*
 * Wraps the list of VPN entries that Gson reads from the JSON "files" array.
 */
package com.dorvobex.purplesdk.sdkmodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VpnModel(
    @SerializedName("files")
    @Expose
    val vpnList: List<VPN>
)
