/*
 * Holds one device record in a mutable data class; every field is nullable, so a record can be
 * built with any subset of values missing.
 */
package com.dorvobex.purplesdk.sdkmodels

/**
 * is_cloud_sync is typed Any?, so it accepts a value of any type.
 */
data class SingleDeviceInfo(
    var app_name: String?,
    var code: Long?,
    var code_status: Int?,
    var device_title: String?,
    var device_type: String?,
    var id: Int?,
    var ip_address: String?,
    var is_active: Int?,
    var is_cloud_sync: Any?,
    var is_code_auto_renew: Int?,
    var mac_address: String?,
    var mac_id: String?,
    var mac_key: Int?,
    var mac_type: Int?,
    var note: String?,
    var payment_status: Int?,
    var platform: String?,
    var playlist: List<String>?,
    var screen_type: Int?
)
