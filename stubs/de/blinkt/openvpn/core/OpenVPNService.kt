// Stand-in for ics-openvpn's service and status (de.blinkt.openvpn.core), which the registry does not
// serve: the members the VPN screen calls. The VPN engine is not here: no tunnel is ever built, so
// the status stays "not connected" unless the app itself sets another.
package de.blinkt.openvpn.core

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder

enum class ConnectionStatus { LEVEL_CONNECTED, LEVEL_WAITING_FOR_USER_INPUT, LEVEL_NOTCONNECTED }

fun interface OpenVPNManagement {
    fun stopVPN(replaceConnection: Boolean): Boolean
}

class OpenVPNService : Service() {
    inner class LocalBinder : Binder() {
        fun getService() = this@OpenVPNService
    }

    fun getManagement() = OpenVPNManagement {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
        true
    }

    override fun onBind(intent: Intent?) = LocalBinder()
}

object ProfileManager {
    // No profile is stored here, so there is no connected profile to forget.
    @JvmStatic
    fun setConntectedVpnProfileDisconnected(context: Context) {}
}

object VpnStatus {
    private var state = "NOPROCESS"
    private var stateResId = 0
    private var level = ConnectionStatus.LEVEL_NOTCONNECTED

    @JvmStatic
    fun isVPNActive() = level != ConnectionStatus.LEVEL_NOTCONNECTED

    @JvmStatic
    fun updateStateString(state: String, msg: String, resid: Int, level: ConnectionStatus) {
        this.state = state
        this.stateResId = resid
        this.level = level
    }

    @JvmStatic
    fun logError(resid: Int) {
        stateResId = resid
    }

    @JvmStatic
    fun getLastCleanLogMessage(context: Context): String =
        if (stateResId != 0) context.getString(stateResId) else state
}
