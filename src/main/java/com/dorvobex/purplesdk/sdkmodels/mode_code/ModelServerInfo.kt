package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A code login's answer, kept as JSON in ConnectionInfoModel.codeLoginData.
 */
data class ModelServerInfo(
    @field:SerializedName("server_info") @field:Expose val serverInfo: ServerInfo,
    @field:SerializedName("user_info") @field:Expose val userInfo: UserInfo
)
