/*
 * Checks device info text for Allwinner as both brand and manufacturer.
 */
package com.alletec.player.enums

fun isAllwinnerDevice(deviceInfo: String): Boolean {
    return deviceInfo.contains("BRAND : Allwinner") &&
            deviceInfo.contains("MANUFACTURER : Allwinner")
}
