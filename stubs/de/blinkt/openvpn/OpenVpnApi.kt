// Stand-in for ics-openvpn's start call (de.blinkt.openvpn), which the registry does not serve. The
// VPN engine is not here, so starting brings no tunnel up: the status says no VPN process runs.
package de.blinkt.openvpn

import android.content.Context
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus

object OpenVpnApi {
    @JvmStatic
    fun startVpn(context: Context, inlineConfig: String, userName: String, pw: String) =
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
}
