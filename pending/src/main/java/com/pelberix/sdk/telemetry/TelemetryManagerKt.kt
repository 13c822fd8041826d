/*
 * Creates the default telemetry identity, whose session id is the anonymous id's first four
 * characters followed by the current epoch milliseconds.
 */
@file:JvmName("TelemetryManagerKt")

package com.pelberix.sdk.telemetry

fun generateSessionId(base: String) : String {
    return "${if (base.length > 4) base.substring(0..3) else "xxxx"}${System.currentTimeMillis()}"
}

fun makeTelemetryConfig(anonId: String) : TelemetryConfig {
    return TelemetryConfig(
        productId = "massivesdk",
        version = "0.6.0",
        sessionId = generateSessionId(anonId),
        variant = "android",
        anonId = anonId)
}
