package com.alletec.player.activities

import com.example.alletec.R
import com.alletec.player.extensions.showToastMessage

// Connects when a VPN config has been loaded, otherwise tells the user it is missing.
fun VpnConfigCheck(activity: SettingActivity) {
    // An empty profile name means no config was loaded, so connecting is never attempted.
    if (activity.vpnProfileName.isNotEmpty()) {
        activity.onConnectVpnRequested()
    } else {
        activity.showToastMessage(
            activity.getString(R.string.vpn_config_empty)
        )
    }
}
