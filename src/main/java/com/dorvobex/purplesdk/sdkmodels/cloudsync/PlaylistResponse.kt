package com.dorvobex.purplesdk.sdkmodels.cloudsync

/*Response from cloud will be mapped with below model class*/
data class PlaylistResponse (
        val status: String? = null,
        val message: String? = null,
        val data: List<Playlist>? = null
)
