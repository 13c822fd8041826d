/*
 * Holds on/off flags for a set of login fields, and by default only username and password are on.
 */
package com.dorvobex.purplesdk.sdknums

data class PSCodeModeConfigurations(
    var playlistName: Boolean = false,
    var dnsSelection: Boolean = false,
    var username: Boolean = true,
    var password: Boolean = true,
    var loginCode: Boolean = false,
    var activateDevice: Boolean = false,
    var macKey: Boolean = false,
    var universal: Boolean = false
)
