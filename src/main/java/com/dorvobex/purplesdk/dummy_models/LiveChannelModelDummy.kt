/*
 * Holds one live channel record as Jackson reads it from JSON, with each JSON key bound to the
 * property of the same name through its JsonProperty annotation. Every scalar field is typed Any?,
 * so a value arriving as a number, string, boolean or nested object is stored as read rather than
 * rejected; only links is bound to a concrete type, OSLinkLiveModel.
 */
package com.dorvobex.purplesdk.dummy_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorvobex.purplesdk.sdkmodels.OSLinkLiveModel

/**
 * Unknown keys are skipped instead of failing the read, and because every parameter defaults to
 * null, any key missing from the JSON leaves its property null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LiveChannelModelDummy(
    @JsonProperty("category_id") var category_id: Any?          = null,
    @JsonProperty("categories") var categories: Any?            = null,
    @JsonProperty("num") var num: Any?                          = null,
    @JsonProperty("name") var name: Any?                        = null,
    @JsonProperty("stream_type") var stream_type: Any?          = null,
    @JsonProperty("stream_id") var stream_id: Any?              = null,
    @JsonProperty("stream_icon") var stream_icon: Any?          = null,
    @JsonProperty("epg_channel_id") var epg_channel_id: Any?    = null,
    @JsonProperty("userAgent") var userAgent: Any?              = null,
    @JsonProperty("added") var added: Any?                      = null,
    @JsonProperty("created_at") var created_at: Any?            = null,
    @JsonProperty("custom_sid") var custom_sid: Any?            = null,
    @JsonProperty("direct_source") var direct_source: Any?      = null,
    @JsonProperty("tv_archive") var tv_archive: Any?            = null,
    @JsonProperty("tv_archive_id") var tv_archive_id: Any?      = null,
    @JsonProperty("tv_archive_duration") var tv_archive_duration: Any?    = null,
    @JsonProperty("is_adult") var is_adult: Any?                = null,
    @JsonProperty("links") var links: OSLinkLiveModel?           = null
)
