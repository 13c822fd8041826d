/*
 * Small helpers: an enum lookup by name that does not throw, and a connectivity check that picks
 * the ConnectivityManager API by Android version.
 */
@file:JvmName("UtilsKt")

package com.pelberix.sdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Like the standard library's `enumValueOf`, but returns null instead of throwing
 * when [name] is null or matches no constant.
 */
public inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String?): T? {
    if (name != null) {
        // Linear, case-sensitive scan over the constants, so "red" does not match RED.
        for (e in enumValues<T>()) {
            if (e.name == name) return e
        }
    }
    return null
}


/** Whether the active network is connected (Wi-Fi, cellular or ethernet on API 23+). */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    var activeStatus = false
    // A null service leaves the result false; the queries below need the ACCESS_NETWORK_STATE
    // permission.
    val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (connManager != null) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val network = connManager.activeNetwork
            if (network != null) {
                val networkCapabilities = connManager.getNetworkCapabilities(network)
                // A connected network whose capabilities carry none of these three transports,
                // such as a Bluetooth-only link, yields false.
                activeStatus = if (networkCapabilities != null) {
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else {
                    false
                }
            } else {
                activeStatus = false
            }
        }
        else {
            // Below API 23 the deprecated NetworkInfo path is used, and a null active network
            // counts as unavailable.
            val networkInfo = connManager.activeNetworkInfo
            activeStatus = networkInfo?.isConnected ?: false
        }
    }
    return activeStatus
}
